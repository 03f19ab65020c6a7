/*
 * Keeps the search screen's progress bar and result list in opposite states, driven by the view
 * model's search-loading flag. A new view model or an invalidate sets dirty bits and requests a
 * rebind. executeBindings takes those bits, re-registers a listener on the model's flag and
 * applies both visibilities in one pass. A later change of that flag comes back through
 * onFieldChange as bit 0x1, so the next pass refreshes both views.
 */
package com.norvivo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivo.android.BR;
import com.norvivo.android.main_screen.main.MainViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, mapBindings finds the root, progress bar and list only by binding
        // tags, which is why the list's tag is cleared below as well.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit meanings: 0x1 means the model's flag changed, 0x2 means the isSearchLoading variable
     * changed, 0x4 means a new model, and 0x8 means invalidate. Bits 0x10 to 0x80 exist only in a
     * pass's local copy.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass has no model, so the flag reads false: the bar is invisible and the list
        // is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Example: the mask 0x8 left by construction becomes 0xc. Since 0xc & 0xd = 0xc, the
            // pending pass reads this model's flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setIsSearchLoading(@Nullable ObservableBoolean IsSearchLoading) {
        // Stores the reference only; it sets no bit and requests no rebind, and the pass below
        // reads the model's own flag.
        this.mIsSearchLoading = IsSearchLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsSearchLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchLoading(ObservableBoolean ViewModelIsSearchLoading, int fieldId) {
        // ObservableBoolean reports value changes with property id 0, so only that id marks the
        // binding dirty and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSearchLoading(ObservableBoolean IsSearchLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step means a flag change during the pass
            // sets new bits and triggers another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsSearchLoading = null;
        int viewModelIsSearchLoadingViewVISIBLEViewINVISIBLE = 0x0;
        boolean viewModelIsSearchLoadingGet = false;
        int viewModelIsSearchLoadingViewINVISIBLEViewVISIBLE = 0x0;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSearchLoading
                    viewModelIsSearchLoading = viewModel.isSearchLoading;
                }
                // Passing null when the model is absent clears any listener left on a previous
                // model's flag.
                updateRegistration(0, viewModelIsSearchLoading);


                if (viewModelIsSearchLoading != null) {
                    // read viewModel.isSearchLoading.get()
                    viewModelIsSearchLoadingGet = viewModelIsSearchLoading.get();
                }
            // These bits only record which branch each expression took, in the local copy; nothing
            // later in the pass tests them.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSearchLoadingGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isSearchLoading.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsSearchLoadingViewVISIBLEViewINVISIBLE = ((viewModelIsSearchLoadingGet) ? (View.VISIBLE) : (View.INVISIBLE));
                // read viewModel.isSearchLoading.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsSearchLoadingViewINVISIBLEViewVISIBLE = ((viewModelIsSearchLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: when loading is true the bar is VISIBLE and the list INVISIBLE; when false
            // it is the reverse. Both views change in the same pass.
            this.progressBar.setVisibility(viewModelIsSearchLoadingViewVISIBLEViewINVISIBLE);
            this.recyclerView.setVisibility(viewModelIsSearchLoadingViewINVISIBLEViewVISIBLE);
        }
    }
}
