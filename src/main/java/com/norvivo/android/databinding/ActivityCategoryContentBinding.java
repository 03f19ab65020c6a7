/*
 * Holds the back frame, tab layout and view pager of activity_category_content as final fields.
 * They are filled once, through the protected constructor that ActivityCategoryContentBindingImpl
 * calls with the views it found.
 */
package com.norvivo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for activity_category_content: its views, with no variables.
 */
public abstract class ActivityCategoryContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageBackFrame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields, which is 0 for this layout.
   */
  protected ActivityCategoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageBackFrame, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackFrame = imageBackFrame;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
