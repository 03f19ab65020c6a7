/*
 * Binding for the list_comment_group_header layout, holding typed references to six views and two
 * bindable variables: a Comment and an ObservableBoolean expansion flag. The concrete subclass
 * implements the setters and pushes values into the views. The static inflate overloads inflate
 * the layout and return its binding, while bind attaches to a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * component-taking overloads, which delegate to ViewDataBinding.
 */
package com.norvivo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.R;
import com.norvivo.android.data.model.Comment;

@SuppressWarnings("ALL")
public abstract class ListCommentGroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textUser;

  @NonNull
  public final FrameLayout viewReplies;

  /**
   * Written only through the subclass setter; getIsExpanded returns it as stored, so it is null
   * until set.
   */
  @Bindable
  protected ObservableBoolean mIsExpanded;

  /**
   * Supplies the text, date, author and replies that the subclass binds; null until setComment is
   * called, and a null comment clears those views.
   */
  @Bindable
  protected Comment mComment;

  /**
   * The views arrive already located in the inflated layout by the subclass; _localFieldCount
   * tells the base class how many observable slots to track for change listeners.
   */
  protected ListCommentGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView textComment, TextView textDate, TextView textReply, TextView textUser,
      FrameLayout viewReplies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.textComment = textComment;
    this.textDate = textDate;
    this.textReply = textReply;
    this.textUser = textUser;
    this.viewReplies = viewReplies;
  }

  public abstract void setIsExpanded(@Nullable ObservableBoolean isExpanded);

  @Nullable
  public ObservableBoolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ListCommentGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCommentGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding type to list_comment_group_header; inflateInternal inflates
    // that layout and returns its binding.
    return ViewDataBinding.<ListCommentGroupHeaderBinding>inflateInternal(inflater, R.layout.list_comment_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListCommentGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListCommentGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates a detached view, so no parent layout
    // params are applied to its root.
    return ViewDataBinding.<ListCommentGroupHeaderBinding>inflateInternal(inflater, R.layout.list_comment_group_header, null, false, component);
  }

  public static ListCommentGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCommentGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a list_comment_group_header layout.
    return (ListCommentGroupHeaderBinding)bind(component, view, R.layout.list_comment_group_header);
  }
}
