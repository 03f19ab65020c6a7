/*
 * Builds the coordinator binding by mapping its root and the included include_appbar layout.
 * mapBindings creates the nested app bar binding from the include table and puts it in slot 1,
 * which the constructor casts and passes to the base class. No data is bound, so only one pending
 * bit is tracked.
 */
package com.norvivo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.R;

/**
 * Binds include_coordinator. Its views are found by id and its included layouts by their
 * root tags; nothing is bound to them.
 */
public class IncludeCoordinatorBindingImpl extends IncludeCoordinatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for this layout's two binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares that the view at index 0 includes include_appbar. Its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"include_appbar"}, new int[] {1}, new int[] {R.layout.include_appbar});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public IncludeCoordinatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeCoordinatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds a binding object, not a view, because that slot was filled from the
        // include table.
        super(bindingComponent, root, 0
            , (IncludeAppbarBinding) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
