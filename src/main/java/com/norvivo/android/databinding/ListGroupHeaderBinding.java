/*
 * Binding for the list_group_header layout, exposing an arrow ImageView, a title TextView and one
 * bindable Category variable whose setter the concrete subclass implements. The static inflate
 * overloads inflate list_group_header and return its binding, and bind attaches to a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component to the component-taking overloads.
 */
package com.norvivo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.R;
import com.norvivo.android.data.model.Category;

@SuppressWarnings("ALL")
public abstract class ListGroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView textView;

  /**
   * Null until setCat is called; getCat returns it as stored.
   */
  @Bindable
  protected Category mCat;

  /**
   * arrowDown and textView are found in the inflated layout by the subclass before this
   * constructor runs.
   */
  protected ListGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDown, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.textView = textView;
  }

  public abstract void setCat(@Nullable Category cat);

  @Nullable
  public Category getCat() {
    return mCat;
  }

  @NonNull
  public static ListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListGroupHeaderBinding>inflateInternal(inflater, R.layout.list_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent layout params
    // applied.
    return ViewDataBinding.<ListGroupHeaderBinding>inflateInternal(inflater, R.layout.list_group_header, null, false, component);
  }

  public static ListGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a list_group_header layout.
    return (ListGroupHeaderBinding)bind(component, view, R.layout.list_group_header);
  }
}
