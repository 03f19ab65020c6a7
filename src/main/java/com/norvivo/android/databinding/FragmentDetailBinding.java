/*
 * Holds the detail layout's WebView and the Post variable that a subclass binds. setPost is
 * abstract so that the subclass can mark the post dirty and request a rebind.
 */
package com.norvivo.android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.data.model.Post;

/**
 * Base binding for fragment_detail: the WebView of the body and the post variable.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Read by the subclass in executeBindings. It may be null.
   */
  @Bindable
  protected Post mPost;

  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setPost(@Nullable Post post);
}
