/*
 * Holds the binding of the app bar layout included in include_coordinator, so callers can reach
 * its views and variables through appBar.
 */
package com.norvivo.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for include_coordinator: its views, with no variables.
 */
public abstract class IncludeCoordinatorBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, created when this binding's views are mapped.
   */
  @NonNull
  public final IncludeAppbarBinding appBar;

  protected IncludeCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppbarBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }
}
