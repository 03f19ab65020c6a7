/*
 * Binding for the list_group_child layout, exposing its single TextView and one bindable
 * Subcategory variable whose setter the concrete subclass implements. The static inflate overloads
 * inflate list_group_child and return its binding, and bind attaches to a view that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the component-taking overloads.
 */
package com.norvivo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.R;
import com.norvivo.android.data.model.Subcategory;

@SuppressWarnings("ALL")
public abstract class ListGroupChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Null until setSub is called; getSub returns it as stored.
   */
  @Bindable
  protected Subcategory mSub;

  /**
   * textView is found in the inflated layout by the subclass before this constructor runs.
   */
  protected ListGroupChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setSub(@Nullable Subcategory sub);

  @Nullable
  public Subcategory getSub() {
    return mSub;
  }

  @NonNull
  public static ListGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListGroupChildBinding>inflateInternal(inflater, R.layout.list_group_child, root, attachToRoot, component);
  }

  @NonNull
  public static ListGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and no parent layout
    // params are applied.
    return ViewDataBinding.<ListGroupChildBinding>inflateInternal(inflater, R.layout.list_group_child, null, false, component);
  }

  public static ListGroupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroupChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a list_group_child layout.
    return (ListGroupChildBinding)bind(component, view, R.layout.list_group_child);
  }
}
