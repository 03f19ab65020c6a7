/*
 * Exposes the single RecyclerView of the recycler_in_recycler_single_cell layout, with static
 * inflate and bind helpers and no bound variables. The overloads without a component fetch
 * DataBindingUtil's default and delegate to deprecated overloads that take it as a plain object,
 * which then inflate or bind by the layout id.
 */
package com.norvivo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivo.android.R;

public abstract class RecyclerInRecyclerSingleCellBinding extends ViewDataBinding {
  /**
   * The only view handle; no binding pass writes to it, so anything it shows must be set through
   * this handle.
   */
  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  protected RecyclerInRecyclerSingleCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHorizontal = recyclerViewHorizontal;
  }

  @NonNull
  public static RecyclerInRecyclerSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerInRecyclerSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerInRecyclerSingleCellBinding>inflateInternal(inflater, R.layout.recycler_in_recycler_single_cell, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerInRecyclerSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerInRecyclerSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attaching, so the caller adds the returned view itself.
    return ViewDataBinding.<RecyclerInRecyclerSingleCellBinding>inflateInternal(inflater, R.layout.recycler_in_recycler_single_cell, null, false, component);
  }

  public static RecyclerInRecyclerSingleCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerInRecyclerSingleCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the cast assumes bind returns this binding type for
    // that layout id.
    return (RecyclerInRecyclerSingleCellBinding)bind(component, view, R.layout.recycler_in_recycler_single_cell);
  }
}
