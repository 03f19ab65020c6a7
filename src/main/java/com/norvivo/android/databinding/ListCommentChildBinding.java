package com.norvivo.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.data.model.Comment;

/**
 * Base binding for list_comment_child: a reply, c, and the line that joins it to its siblings.
 */
public abstract class ListCommentChildBinding extends ViewDataBinding {
  @NonNull
  public final View childLine;

  @Bindable
  protected Comment mC;

  protected ListCommentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View childLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLine = childLine;
  }

  public abstract void setC(@Nullable Comment c);
}
