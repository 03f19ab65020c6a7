/*
 * Holds the drawer root, the expandable menu list and the binding of the included coordinator
 * layout of activity_home. All three are filled once, through the protected constructor. The
 * included layout is reached through includedCoordinator, not as a plain view.
 */
package com.norvivo.android.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Base binding for activity_home: its views, with no variables.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableList;

  /**
   * A binding of its own, built from the included layout.
   */
  @NonNull
  public final IncludeCoordinatorBinding includedCoordinator;

  @NonNull
  public final DrawerLayout rootDrawer;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableList, IncludeCoordinatorBinding includedCoordinator, DrawerLayout rootDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableList = expandableList;
    this.includedCoordinator = includedCoordinator;
    this.rootDrawer = rootDrawer;
  }
}
