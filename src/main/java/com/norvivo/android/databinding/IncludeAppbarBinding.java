/*
 * Declares the app bar layout's views along with the view model and search-loading variables it
 * binds to. The views are the bar itself, the menu and search frames, their icons and the search
 * text field. Static inflate overloads build the tree from include_appbar, and bind attaches to a
 * tree that is already inflated. Overloads without a component use the default one, and setting
 * the variables is left to subclasses.
 */
package com.norvivo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.norvivo.android.R;
import com.norvivo.android.main_screen.main.MainViewModel;

public abstract class IncludeAppbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final ImageView imageNorvivo;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final FrameLayout menuFrame;

  @NonNull
  public final ImageView search;

  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected ObservableBoolean mIsSearchLoading;

  /**
   * Each view reference is assigned once here and is final, so it keeps pointing at the view found
   * when the binding was created.
   */
  protected IncludeAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView close, EditText editSearch, FrameLayout frameSearch,
      ImageView imageNorvivo, ImageView imageMenu, FrameLayout menuFrame, ImageView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.close = close;
    this.editSearch = editSearch;
    this.frameSearch = frameSearch;
    this.imageNorvivo = imageNorvivo;
    this.imageMenu = imageMenu;
    this.menuFrame = menuFrame;
    this.search = search;
  }

  /**
   * Abstract: the concrete binding decides how a new model is applied to the views.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsSearchLoading(@Nullable ObservableBoolean isSearchLoading);

  @Nullable
  public ObservableBoolean getIsSearchLoading() {
    return mIsSearchLoading;
  }

  @NonNull
  public static IncludeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated app bar is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAppbarBinding>inflateInternal(inflater, R.layout.include_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<IncludeAppbarBinding>inflateInternal(inflater, R.layout.include_appbar, null, false, component);
  }

  public static IncludeAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding library pick the class for include_appbar, and the cast
    // assumes the view came from that layout.
    return (IncludeAppbarBinding)bind(component, view, R.layout.include_appbar);
  }
}
