/*
 * Shows the subcategory screen's progress view while the view model's content-loading flag is
 * true, and hides it otherwise. Setting the model or invalidating sets dirty bits and requests a
 * rebind. executeBindings takes the bits, watches the model's flag through slot 1 and updates the
 * view. When that flag changes, onFieldChange turns slot 1 into bit 0x2, which is part of the pass
 * mask.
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
import com.norvivo.android.R;
import com.norvivo.android.subcategory_content_screen.SubcategoryContentViewModel;

public class FragmentSubcategoryBindingImpl extends FragmentSubcategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, into slot 2; the root and the progress view are found by
        // their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit meanings: 0x1 means the isLoadingContent variable changed (slot 0), 0x2 means the
     * model's flag changed (slot 1), 0x4 means a new model, and 0x8 means invalidate. The initial
     * -1 sets every bit until invalidateAll narrows the mask.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubcategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSubcategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 and 1, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no model yet, the flag reads false and the progress view
        // turns invisible.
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
            setViewModel((SubcategoryContentViewModel) variable);
        }
        else if (BR.isLoadingContent == variableId) {
            setIsLoadingContent((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubcategoryContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: the mask 0x8 after construction becomes 0xc. Since 0xc & 0xe = 0xc, the
            // model's flag is read on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingContent(@Nullable ObservableBoolean IsLoadingContent) {
        // Stores the reference only, without setting dirty bits or requesting a rebind.
        this.mIsLoadingContent = IsLoadingContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoadingContent((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingContent((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoadingContent(ObservableBoolean IsLoadingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingContent(ObservableBoolean ViewModelIsLoadingContent, int fieldId) {
        // Reached when the flag registered in slot 1 changes. Id 0 is the whole-value notice
        // ObservableBoolean sends from set.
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
            // The mask is read and zeroed under the setters' lock, so bits set by another thread
            // during this pass are kept for the following one.
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingContentViewVISIBLEViewINVISIBLE = 0x0;
        SubcategoryContentViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLoadingContent = null;
        boolean viewModelIsLoadingContentGet = false;

        // 0xe is 0x2|0x4|0x8: the model's flag changed, a new model arrived, or an invalidate ran.
        // Bit 0x1 does not start this read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoadingContent
                    viewModelIsLoadingContent = viewModel.isLoadingContent;
                }
                // Slot 1 must match the onFieldChange case that sets 0x2. Passing null unregisters
                // any listener on an earlier model's flag.
                updateRegistration(1, viewModelIsLoadingContent);


                if (viewModelIsLoadingContent != null) {
                    // read viewModel.isLoadingContent.get()
                    viewModelIsLoadingContentGet = viewModelIsLoadingContent.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsLoadingContentGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isLoadingContent.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsLoadingContentViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingContentGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // INVISIBLE hides the view while keeping its space in the layout.
            this.progress.setVisibility(viewModelIsLoadingContentViewVISIBLEViewINVISIBLE);
        }
    }
}
