/*
 * Shows a Subcategory's property_title in one TextView. setSub sets bit 0x1 and schedules a
 * rebind, invalidateAll sets bit 0x2, and executeBindings clears the flags and copies the title
 * into the view when either bit is set. There are no observable slots, so only setSub or
 * invalidateAll can cause a refresh.
 */
package com.norvivo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.BR;
import com.norvivo.android.data.model.Subcategory;

@SuppressWarnings("ALL")
public class ListGroupChildBindingImpl extends ListGroupChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views exist, so mapBindings finds every view by its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public ListGroupChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root FrameLayout and 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListGroupChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange never reports a change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Forces the first bind so the title appears without waiting for setSub.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Any id other than BR.sub returns false and leaves the binding unchanged.
    if (BR.sub == variableId) {
      setSub((Subcategory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSub(@Nullable Subcategory Sub) {
    this.mSub = Sub;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.sub);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subPropertyTitle = null;
    com.norvivo.android.data.model.Subcategory sub = mSub;

    // 0x3 covers both a new sub and a full refresh. A null sub leaves the title null, and the
    // view's text is then set to null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (sub != null) {
            // read sub.property_title
            subPropertyTitle = sub.property_title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, subPropertyTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sub
      flag 1 (0x2L): null
  flag mapping end*/
}
