/*
 * Keeps a comment EditText and a send Button in step with an AddCommentViewModel. Setting the view
 * model, or a change in one of its two observables, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers both
 * observables on the current model, and updates the text, the enabled state or both, depending on
 * which bits are set. Typed text flows back through a text watcher into viewModel.editText.
 */
package com.norvivo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvivo.android.BR;
import com.norvivo.android.comments_screen.add_comment_fragment.AddCommentViewModel;

/**
 * Binds fragment_add_comment. The field's text and viewModel.editText are bound both ways, and
 * the send button is enabled while viewModel.isButtonEnabled is true.
 */
public class FragmentAddCommentBindingImpl extends FragmentAddCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is editText, 0x2 isButtonEnabled, 0x4 the view model and 0x8 everything. It starts
     * with all bits set, and the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root at 0, the field at 1 and the button at 2. With no id map,
        // views are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches viewModel.editText (dirty bit 0x1), slot 1 viewModel.isButtonEnabled (0x2).
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (Button) bindings[2]
            );
        // Drops the binding tags that mapBindings used to locate these views, once they are held
        // in fields.
        this.edit.setTag(null);
        this.send.setTag(null);
        // The inverse binding: what is typed goes into viewModel.editText.
        TextViewBindingAdapter.setTextWatcher(this.edit, (text, start, before, count) -> {
            // The model is read at each change, so text typed while no view model is set is not
            // stored anywhere.
            AddCommentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.editText.set(text.toString());
            }
        });
        setRootTag(root);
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
            setViewModel((AddCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both masks in executeBindings (0xd and 0xe) include 0x4, so a new view model
            // refreshes the text and the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields report a whole-value change with field id 0. Any other id is ignored
        // and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Any slot other than 0 is treated as slot 1, because only slots 0 and 1 are
            // registered.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass then sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        AddCommentViewModel viewModel = mViewModel;
        ObservableField<String> viewModelEditText = null;
        ObservableBoolean viewModelIsButtonEnabled = null;
        String viewModelEditTextGet = null;
        // With no view model, the field is given null text and the button is disabled.
        boolean viewModelIsButtonEnabledGet = false;

        if (viewModel != null) {
            viewModelEditText = viewModel.editText;
            viewModelIsButtonEnabled = viewModel.isButtonEnabled;
        }
        // Re-registering on every pass moves the listeners to the current model's observables.
        // Passing null releases the old ones.
        updateRegistration(0, viewModelEditText);
        updateRegistration(1, viewModelIsButtonEnabled);
        if (viewModelEditText != null) {
            viewModelEditTextGet = viewModelEditText.get();
        }
        if (viewModelIsButtonEnabled != null) {
            viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
        }
        // 0xd = editText changed, the view model changed, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.edit, viewModelEditTextGet);
        }
        // Example: if only isButtonEnabled changed, the flags are 0x2. Since 0x2 & 0xd is 0 the
        // text is left alone, and since 0x2 & 0xe is not 0 the button is updated.
        if ((dirtyFlags & 0xeL) != 0) {
            this.send.setEnabled(viewModelIsButtonEnabledGet);
        }
    }
}
