/*
 * Binding for the main_fragment layout, exposing its ViewPager and bottom TabLayout as typed,
 * non-null fields with no bindable variables. The static inflate overloads inflate main_fragment
 * and return its binding, and bind attaches to a view that is already inflated. The overloads
 * without a component argument supply DataBindingUtil's default component and delegate to the
 * component-taking overloads, which call into ViewDataBinding. Callers use the two fields
 * directly, for example to link the tabs to the pager.
 */
package com.norvivo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvivo.android.R;

@SuppressWarnings("ALL")
public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final TabLayout tabLayoutBottom;

  /**
   * Both views are located in the inflated layout before this constructor runs; the fields are
   * final, so they stay fixed for the binding's lifetime.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager homeViewPager, TabLayout tabLayoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewPager = homeViewPager;
    this.tabLayoutBottom = tabLayoutBottom;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the fragment's view is returned detached and no
    // parent layout params are applied.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a main_fragment layout.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
