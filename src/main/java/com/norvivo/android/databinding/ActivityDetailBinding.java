/*
 * Holds the add, comment and back frames of activity_detail as final fields. They are filled once,
 * through the protected constructor that ActivityDetailBindingImpl calls with the views it found.
 */
package com.norvivo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_detail: its views, with no variables.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameAdd;

  @NonNull
  public final FrameLayout frameComment;

  @NonNull
  public final FrameLayout imageBackFrame;

  /**
   * The parameter order is frameAdd, frameComment, imageBackFrame, and callers must pass the views
   * in that order.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameAdd, FrameLayout frameComment, FrameLayout imageBackFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameAdd = frameAdd;
    this.frameComment = frameComment;
    this.imageBackFrame = imageBackFrame;
  }
}
