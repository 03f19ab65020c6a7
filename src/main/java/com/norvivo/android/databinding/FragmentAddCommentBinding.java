/*
 * Holds the text field and send button of fragment_add_comment, plus the view model bound to the
 * layout. The constructor sets the two views once; the view model arrives later through
 * setViewModel, which a subclass implements.
 */
package com.norvivo.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.comments_screen.add_comment_fragment.AddCommentViewModel;

/**
 * Base binding for fragment_add_comment: the text field, the send button and the viewModel
 * variable.
 */
public abstract class FragmentAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final Button send;

  @Bindable
  protected AddCommentViewModel mViewModel;

  protected FragmentAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, Button send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.send = send;
  }

  public abstract void setViewModel(@Nullable AddCommentViewModel viewModel);
}
