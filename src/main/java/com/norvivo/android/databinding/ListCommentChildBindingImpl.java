/*
 * Shows a reply Comment in list_comment_child. setC stores the comment, sets bit 0x1 and requests
 * a rebind. executeBindings then writes the comment's author and content into two text views. The
 * childLine view is found by id and handed to the base class without any binding.
 */
package com.norvivo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvivo.android.BR;
import com.norvivo.android.R;
import com.norvivo.android.data.model.Comment;

/**
 * Binds list_comment_child: the reply's author and text.
 */
public class ListCommentChildBindingImpl extends ListCommentChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // childLine has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.childLine, 3);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 is the comment and 0x2 is everything. The constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListCommentChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, 1 and 2 for the text views, and 3 for childLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListCommentChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        if (BR.c == variableId) {
            setC((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setC(@Nullable Comment C) {
        this.mC = C;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.c);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The comment is a plain object, so changes to its fields do not rebind. Only a new setC
        // call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment c = mC;
        String cCommentAuthor = null;
        String cCommentContent = null;

        // With a null comment both strings stay null, and both text views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (c != null) {
                    cCommentAuthor = c.comment_author;
                    cCommentContent = c.comment_content;
                }
        }
        // Author goes to the first text view and content to the second, in the slot order the
        // constructor assigns.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cCommentAuthor);
            TextViewBindingAdapter.setText(this.mboundView2, cCommentContent);
        }
    }
}
