/*
 * Wires the comments layout into FragmentCommentsBinding by finding its button and list by id and
 * passing them to the base constructor. Nothing in the layout is bound to data. The dirty flags
 * only track the single pending bit that the constructor sets and executeBindings clears.
 */
package com.norvivo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.comments_screen.comments_fragment.NonScrollExpandableListView;
import com.norvivo.android.R;

/**
 * Binds fragment_comments. Its views are found by id; nothing is bound to them.
 */
public class FragmentCommentsBindingImpl extends FragmentCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the bindings indexes that the constructor casts: 2 for
        // the button and 1 for the list.
        sViewsWithIds.put(R.id.buttonLeaveComment, 2);
        sViewsWithIds.put(R.id.expandableCommentList, 1);
    }
    private long mDirtyFlags = -1L;

    public FragmentCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout registers no observables.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (NonScrollExpandableListView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding has.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are bound, so a pass just clears the pending bit.
            mDirtyFlags = 0;
        }
    }
}
