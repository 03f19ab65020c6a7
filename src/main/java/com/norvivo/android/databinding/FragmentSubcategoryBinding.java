/*
 * Holds the subcategory layout's progress view and list, plus the view model and loading variables
 * the layout binds to, and offers static constructors. The inflate overloads build the tree from
 * fragment_subcategory, optionally under a parent, while bind wraps a tree that already exists.
 * Overloads without a component pass the default one.
 */
package com.norvivo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivo.android.R;
import com.norvivo.android.subcategory_content_screen.SubcategoryContentViewModel;

public abstract class FragmentSubcategoryBinding extends ViewDataBinding {
  /**
   * The subclass sets this view's visibility from the view model's loading flag.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Getters return whatever the subclass setters last stored, and that value may be null.
   */
  @Bindable
  protected SubcategoryContentViewModel mViewModel;

  @Bindable
  protected ObservableBoolean mIsLoadingContent;

  protected FragmentSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SubcategoryContentViewModel viewModel);

  @Nullable
  public SubcategoryContentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsLoadingContent(@Nullable ObservableBoolean isLoadingContent);

  @Nullable
  public ObservableBoolean getIsLoadingContent() {
    return mIsLoadingContent;
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In this overload, the component argument is handed straight to the binding library.
    return ViewDataBinding.<FragmentSubcategoryBinding>inflateInternal(inflater, R.layout.fragment_subcategory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no parent layout parameters, and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<FragmentSubcategoryBinding>inflateInternal(inflater, R.layout.fragment_subcategory, null, false, component);
  }

  public static FragmentSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from fragment_subcategory. The cast relies on the library
    // creating the matching class for that layout.
    return (FragmentSubcategoryBinding)bind(component, view, R.layout.fragment_subcategory);
  }
}
