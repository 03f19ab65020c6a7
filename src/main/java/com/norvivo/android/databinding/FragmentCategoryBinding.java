/*
 * Declares the views and variables of the fragment_category layout, which
 * FragmentCategoryBindingImpl finds and binds. Callers hold this type and set the view model
 * through its abstract setters, which the Impl turns into dirty bits for its next binding pass.
 */
package com.norvivo.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivo.android.main_screen.pager_fragments.category.CategoryViewModel;

/**
 * Base binding for fragment_category: the progress bar and the list, and the viewModel and
 * isCategoryContentLoading variables that the Impl class binds.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CategoryViewModel mViewModel;

  @Bindable
  protected ObservableBoolean mIsCategoryContentLoading;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * registers. The two views arrive already found in the inflated root.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  public abstract void setIsCategoryContentLoading(@Nullable ObservableBoolean isCategoryContentLoading);
}
