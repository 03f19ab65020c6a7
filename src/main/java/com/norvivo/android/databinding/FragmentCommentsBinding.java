/*
 * Holds the comments layout's leave-comment button and non-scrolling expandable list as public
 * final fields for code that inflates this binding. It declares no bindable variables, so there is
 * nothing for a subclass to bind.
 */
package com.norvivo.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.comments_screen.comments_fragment.NonScrollExpandableListView;

/**
 * Base binding for fragment_comments: its views, with no variables.
 */
public abstract class FragmentCommentsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLeaveComment;

  @NonNull
  public final NonScrollExpandableListView expandableCommentList;

  protected FragmentCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLeaveComment, NonScrollExpandableListView expandableCommentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeaveComment = buttonLeaveComment;
    this.expandableCommentList = expandableCommentList;
  }
}
