/*
 * Builds the binding for activity_home, where mapBindings sorts the root, the included coordinator
 * layout and the expandable list into three slots. The included layout comes back in slot 1 as an
 * IncludeCoordinatorBinding, not as a view. As in the other layout bindings here, executeBindings
 * only clears the dirty flag.
 */
package com.norvivo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.R;

/**
 * Binds activity_home. Its views are found by id and its included layouts by their
 * root tags; nothing is bound to them.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Registers one include under the view in slot 0: the element tagged include_coordinator
        // goes to slot 1 and is built from the include_coordinator layout.
        sIncludes.setIncludes(0, new String[] {"include_coordinator"}, new int[] {1}, new int[] {R.layout.include_coordinator});
        sViewsWithIds = new SparseIntArray();
        // expandableList takes slot 2, the last of three, which is why mapBindings is given a
        // count of 3.
        sViewsWithIds.put(R.id.expandableList, 2);
    }
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, so the DrawerLayout root becomes the rootDrawer field.
        super(bindingComponent, root, 0
            , (ExpandableListView) bindings[2]
            , (IncludeCoordinatorBinding) bindings[1]
            , (DrawerLayout) bindings[0]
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
