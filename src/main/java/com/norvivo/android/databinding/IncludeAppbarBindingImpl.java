/*
 * Connects the app bar layout to a MainViewModel only through a text watcher on editSearch. Each
 * change to the text calls viewModel.getSearchedPosts with the whole current text. Setting the
 * view model marks a dirty bit and requests a rebind, but executeBindings binds nothing and only
 * clears the flags. The view model is read from mViewModel when the watcher fires.
 */
package com.norvivo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.norvivo.android.BR;
import com.norvivo.android.R;
import com.norvivo.android.main_screen.main.MainViewModel;

/**
 * Binds include_appbar. Text typed into editSearch goes to viewModel.getSearchedPosts.
 */
public class IncludeAppbarBindingImpl extends IncludeAppbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are views found by id. editSearch takes slot 1 through its binding tag, and
        // the root takes slot 0.
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.frameSearch, 3);
        sViewsWithIds.put(R.id.imageNorvivo, 4);
        sViewsWithIds.put(R.id.imageMenu, 5);
        sViewsWithIds.put(R.id.menuFrame, 6);
        sViewsWithIds.put(R.id.search, 7);
    }
    private long mDirtyFlags = -1L;

    public IncludeAppbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching indexes 0 to 7 that the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeAppbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root AppBarLayout in slot 0 is passed to the base class as one of its view fields.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            );
        this.editSearch.setTag(null);
        // The view model is read at each change, so a later setViewModel takes over the search.
        TextViewBindingAdapter.setTextWatcher(this.editSearch, (text, start, before, count) -> {
            MainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The search runs on every text change, and its argument is the full text, not the
                // edited part.
                viewModel.getSearchedPosts(text.toString());
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything, and 0x1 marks the view model.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (BR.isSearchLoading == variableId) {
            setIsSearchLoading((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setIsSearchLoading(@Nullable ObservableBoolean IsSearchLoading) {
        // Only stores the value. No bit is set, no rebind is requested and nothing reads it in
        // this class.
        this.mIsSearchLoading = IsSearchLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The view model is used only by the watcher, so a pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
}
