/*
 * Holds the home layout's progress bar and linear list, together with the HomeViewModel and
 * isLoading variables that a subclass binds. Both setters are abstract, so the subclass decides
 * how each value marks the binding dirty.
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

import com.norvivo.android.main_screen.pager_fragments.home.HomeViewModel;

/**
 * Base binding for fragment_home: the progress bar and the list, and the viewModel and isLoading
 * variables that the Impl class binds.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLinear;

  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected ObservableBoolean mIsLoading;

  /**
   * _localFieldCount sizes the subclass's observable listener slots.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerViewLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerViewLinear = recyclerViewLinear;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * isLoading is an ObservableBoolean held separately from the view model, in mIsLoading.
   */
  public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);
}
