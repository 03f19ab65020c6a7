/*
 * Declares the post that the first row of the comment list shows, and leaves it to the
 * implementing class how setPost stores that post and schedules a rebind.
 */
package com.norvivo.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.data.model.Post;

/**
 * Base binding for list_comment_first_item, the post above its comments.
 */
public abstract class ListCommentFirstItemBinding extends ViewDataBinding {
  @Bindable
  protected Post mPost;

  protected ListCommentFirstItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPost(@Nullable Post post);
}
