/*
 * Keeps the comment header views in step with a Comment by tracking changes in a bitmask,
 * mDirtyFlags. Setters and observable callbacks set bits, and executeBindings clears them and
 * refreshes only the view groups whose bits were set. Bit 0x1 marks a change in the comment's own
 * isExpanded, 0x2 the isExpanded variable, 0x4 a new comment, and 0x8 a full refresh. Expansion
 * drives the arrow icon and the divider line, while the comment drives the three texts and the
 * replies container.
 */
package com.norvivo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.BR;
import com.norvivo.android.R;

@SuppressWarnings("ALL")
public class ListCommentGroupHeaderBindingImpl extends ListCommentGroupHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // textReply has an id but no bound expression, so mapBindings stores it in the extra slot 7
    // instead of finding it by tag.
    sViewsWithIds.put(R.id.textReply, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.ImageView arrowExpand;

  public ListCommentGroupHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into an array of 8: slots 0 to 6 are the tagged views and
    // slot 7 is textReply.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ListCommentGroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 follows comment.isExpanded and 1 follows the isExpanded variable,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        );
    // Clearing the binding tags once each view is found leaves the views' tags free; setRootTag
    // then links this binding to the root view.
    this.line.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.arrowExpand = (android.widget.ImageView) bindings[5];
    this.arrowExpand.setTag(null);
    this.textComment.setTag(null);
    this.textDate.setTag(null);
    this.textUser.setTag(null);
    this.viewReplies.setTag(null);
    setRootTag(root);
    // Forces a first full bind so the views show the initial values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks used by executeBindings (0xd and 0xc), so the next pass refreshes
        // every view.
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
    // Returns false for an unknown variable id so the caller can tell that nothing was set.
    if (BR.comment == variableId) {
      setComment((com.norvivo.android.data.model.Comment) variable);
    }
    else if (BR.isExpanded == variableId) {
      setIsExpanded((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable com.norvivo.android.data.model.Comment Comment) {
    this.mComment = Comment;
    synchronized(this) {
      // Bit 0x4 reruns both groups, because the new comment may have a different isExpanded
      // observable as well as different text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.comment);
    super.requestRebind();
  }
  @Override
  public void setIsExpanded(@Nullable androidx.databinding.ObservableBoolean IsExpanded) {
    // Stores the value only, setting no dirty bit and scheduling no rebind.
    this.mIsExpanded = IsExpanded;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // fieldId 0 is the id data binding uses when a whole observable changes, which is what an
    // ObservableBoolean reports from set.
    switch (localFieldId) {
      case 0 :
        return onChangeCommentIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommentIsExpanded(androidx.databinding.ObservableBoolean CommentIsExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsExpanded(androidx.databinding.ObservableBoolean IsExpanded, int fieldId) {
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
      // The flags are copied and cleared under the lock, so a change arriving during the pass sets
      // fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean commentIsExpanded = false;
    java.lang.String commentContent = null;
    android.graphics.drawable.Drawable arrowExpandAndroidDrawableIcKeyboardUpArrowExpandAndroidDrawableIcKeyboardDown = null;
    java.lang.String commentAuthor = null;
    int viewRepliesViewVISIBLEViewRepliesViewINVISIBLE = 0;
    com.norvivo.android.data.model.Comment comment = mComment;
    java.lang.String commentDate = null;
    androidx.databinding.ObservableBoolean isExpanded = null;
    int commentIsExpandedViewINVISIBLEViewVISIBLE = 0;
    boolean conditionalReplies = false;
    java.util.List<com.norvivo.android.data.model.Comment> commentReplies = null;

    // 0xd is 0x1, 0x4 and 0x8 together: the expansion views refresh when the comment's isExpanded
    // toggles, the comment is replaced, or everything is invalidated.
    if ((dirtyFlags & 0xdL) != 0) {



        if (comment != null) {
            // read comment.isExpanded
            isExpanded = comment.isExpanded;
        }
        // Moves the slot 0 listener to the current comment's isExpanded, or drops it when that is
        // null, so later toggles reach onChangeCommentIsExpanded.
        updateRegistration(0, isExpanded);


        if (isExpanded != null) {
            // read comment.isExpanded.get()
            commentIsExpanded = isExpanded.get();
        }
        // The bits from 0x10 upward only record the chosen branch in the local copy and are never
        // stored back. For example, expanded true gives ic_keyboard_up and an INVISIBLE line,
        // while false gives ic_keyboard_down and a VISIBLE line.
        if((dirtyFlags & 0xdL) != 0) {
            if(commentIsExpanded) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


        // read comment.isExpanded.get() ? @drawable/ic_keyboard_up : @drawable/ic_keyboard_down
        arrowExpandAndroidDrawableIcKeyboardUpArrowExpandAndroidDrawableIcKeyboardDown = commentIsExpanded ? getDrawableFromResource(arrowExpand, R.drawable.ic_keyboard_up) : getDrawableFromResource(arrowExpand, R.drawable.ic_keyboard_down);
        // read comment.isExpanded.get() ? View.INVISIBLE : View.VISIBLE
        commentIsExpandedViewINVISIBLEViewVISIBLE = commentIsExpanded ? View.INVISIBLE : View.VISIBLE;
    }
    // 0xc is 0x4 or 0x8 only; expansion toggles leave the texts alone. A null comment or null
    // replies counts as 0 replies, so with 0 the container is INVISIBLE and with 3 it is VISIBLE.
    if ((dirtyFlags & 0xcL) != 0) {



        if (comment != null) {
            // read comment.comment_content
            commentContent = comment.comment_content;
            // read comment.comment_date
            commentDate = comment.comment_date;
            // read comment.comment_author
            commentAuthor = comment.comment_author;
            // read comment.replies
            commentReplies = comment.replies;
        }


        // read comment.replies.size
        conditionalReplies = (((commentReplies) != null ? commentReplies.size() : 0)) > (0);
        if((dirtyFlags & 0xcL) != 0) {
            if(conditionalReplies) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read comment.replies.size > 0 ? View.VISIBLE : View.INVISIBLE
        viewRepliesViewVISIBLEViewRepliesViewINVISIBLE = conditionalReplies ? View.VISIBLE : View.INVISIBLE;
    }
    // Views are written only after every value is computed, each group gated by the same mask as
    // its computation.
    if ((dirtyFlags & 0xdL) != 0) {

        this.line.setVisibility(commentIsExpandedViewINVISIBLEViewVISIBLE);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowExpand, arrowExpandAndroidDrawableIcKeyboardUpArrowExpandAndroidDrawableIcKeyboardDown);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, commentContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, commentDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUser, commentAuthor);
        this.viewReplies.setVisibility(viewRepliesViewVISIBLEViewRepliesViewINVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
