/*
 * Fills a horizontal post card from a Post. setPost stores the post, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. The next binding pass copies the post's
 * image, category, section, title and date into the views, and either bit makes it rewrite all
 * five. Views that carry only an id get no values and are exposed as plain handles. Every read and
 * write of the flags happens under the instance lock, so a bit set during a pass is not lost.
 */
package com.norvivo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvivo.android.BR;
import com.norvivo.android.R;
import com.norvivo.android.Utils;
import com.norvivo.android.data.model.Post;

public class RecyclerHorizontalSingleCellBindingImpl extends RecyclerHorizontalSingleCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 are views that carry only an id; slots 0 to 5 are the root card and the
        // five bound views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.constraint, 6);
        sViewsWithIds.put(R.id.personIcon, 7);
        sViewsWithIds.put(R.id.textInfo, 8);
        sViewsWithIds.put(R.id.clockIcon, 9);
        sViewsWithIds.put(R.id.commentIcon, 10);
        sViewsWithIds.put(R.id.commentCount, 11);
    }

    // Bit mask of pending binding updates.
    private long mDirtyFlags = -1L;

    public RecyclerHorizontalSingleCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in all, one past the highest index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecyclerHorizontalSingleCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent's parameters: imageView is slot 1, textCategory 2,
        // textSection 3, textTitle 4 and textDate 5.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags are no longer needed once mapBindings has filled the array.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.textCategory.setTag(null);
        this.textDate.setTag(null);
        this.textSection.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run even if setPost is never called; with a null post, each
        // value read stays null before it is handed to the views.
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
        // Only the post variable is known; any other id returns false and leaves state untouched.
        if (BR.post == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable Post Post) {
        this.mPost = Post;
        synchronized(this) {
            // The OR keeps any other pending bit, such as 0x2 from invalidateAll, instead of
            // overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.post are told at once, but the views change only on the next pass.
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset under the lock, so a setPost that arrives mid-pass sets a fresh
            // bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String postPropertyImage = null;
        String stringValueOfTextDate = null;
        String postPropertyCategory = null;
        String postPropertySection = null;
        String postPropertyTitle = null;
        String postPropertyDate = null;
        Post post = mPost;

        // Mask 0x3 covers both the post bit and the invalidate bit. Example: the constructor
        // leaves 0x2, and a setPost before the first pass makes it 0x3, so a single full pass
        // handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null post leaves every value null, so the views are given nulls rather than
                // the read throwing.
                if (post != null) {
                    // read post.property_image
                    postPropertyImage = post.property_image;
                    // read post.property_category
                    postPropertyCategory = post.property_category;
                    // read post.property_section
                    postPropertySection = post.property_section;
                    // read post.property_title
                    postPropertyTitle = post.property_title;
                    // read post.property_date
                    postPropertyDate = post.property_date;
                }


                // read addSpace(post.property_date)
                stringValueOfTextDate = Utils.addSpace(postPropertyDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes to Utils.setImage, which decides how it is shown.
            Utils.setImage(this.imageView, postPropertyImage);
            TextViewBindingAdapter.setText(this.textCategory, postPropertyCategory);
            // textDate gets the result of Utils.addSpace for property_date, not the raw value; the
            // other texts are shown as stored.
            TextViewBindingAdapter.setText(this.textDate, stringValueOfTextDate);
            TextViewBindingAdapter.setText(this.textSection, postPropertySection);
            TextViewBindingAdapter.setText(this.textTitle, postPropertyTitle);
        }
    }
}
