/*
 * Declares the view handles and the post variable for the recycler_horizontal_single_cell layout,
 * and offers static ways to build one: the inflate overloads inflate the layout, and the bind
 * overloads wrap a view already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component and delegates to a deprecated overload that takes it as a
 * plain object. The subclass supplies setPost and does the actual view updates.
 */
package com.norvivo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.R;
import com.norvivo.android.data.model.Post;

public abstract class RecyclerHorizontalSingleCellBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textSection;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the post last passed to setPost; it is null until then, and the subclass reads it on
   * each binding pass.
   */
  @Bindable
  protected Post mPost;

  /**
   * Receives views the subclass has already found and cast; the order must match the parameter
   * list, since same-typed views such as the five text views could be swapped without any error.
   */
  protected RecyclerHorizontalSingleCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView clockIcon, TextView commentCount,
      ImageView commentIcon, ConstraintLayout constraint, ImageView imageView,
      ImageView personIcon, TextView textCategory, TextView textDate, TextView textInfo,
      TextView textSection, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clockIcon = clockIcon;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.constraint = constraint;
    this.imageView = imageView;
    this.personIcon = personIcon;
    this.textCategory = textCategory;
    this.textDate = textDate;
    this.textInfo = textInfo;
    this.textSection = textSection;
    this.textTitle = textTitle;
  }

  /**
   * In RecyclerHorizontalSingleCellBindingImpl this stores the post and schedules a rebind instead
   * of updating the views at once.
   */
  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    // Returns the stored reference, which can be ahead of what the views show until the pending
    // pass runs.
    return mPost;
  }

  @NonNull
  public static RecyclerHorizontalSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHorizontalSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates recycler_horizontal_single_cell using root for layout params, and adds it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<RecyclerHorizontalSingleCellBinding>inflateInternal(inflater, R.layout.recycler_horizontal_single_cell, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerHorizontalSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerHorizontalSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<RecyclerHorizontalSingleCellBinding>inflateInternal(inflater, R.layout.recycler_horizontal_single_cell, null, false, component);
  }

  public static RecyclerHorizontalSingleCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerHorizontalSingleCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from this layout; bind picks the binding class by the layout
    // id, and the cast expects this type.
    return (RecyclerHorizontalSingleCellBinding)bind(component, view, R.layout.recycler_horizontal_single_cell);
  }
}
