/*
 * Binds a Category to a group header: the arrow icon follows isChecked, the arrow's visibility
 * follows whether subcategories is empty, and the text shows the title passed through
 * Utils.addSpace. The Category is registered as an observable, so it can report changes itself. A
 * whole-object change sets bit 0x1, an isChecked change sets 0x2, and invalidateAll sets 0x4.
 * executeBindings clears these bits and refreshes only the affected views.
 */
package com.norvivo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvivo.android.BR;
import com.norvivo.android.R;
import com.norvivo.android.Utils;
import com.norvivo.android.data.model.Category;

@SuppressWarnings("ALL")
public class ListGroupHeaderBindingImpl extends ListGroupHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  public ListGroupHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root FrameLayout, 1 the title and 2 the arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListGroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, which holds the current Category.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.arrowDown.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.cat == variableId) {
      setCat((Category) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCat(@Nullable Category Cat) {
    // Moves the change listener from the previous Category to Cat before storing it, so property
    // notifications from the new object reach onChangeCat.
    updateRegistration(0, Cat);
    this.mCat = Cat;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cat);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCat((Category) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCat(Category Cat, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.isChecked) {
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
      // Copying and clearing under the lock lets a change made during the pass set bits for
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean catIsChecked = false;
    int catSubcategoriesIsEmptyViewINVISIBLEViewVISIBLE = 0;
    com.norvivo.android.data.model.Category cat = mCat;
    java.util.List<com.norvivo.android.data.model.Subcategory> catSubcategories = null;
    java.lang.String utilsAddSpaceCatPropertyTitle = null;
    java.lang.String catPropertyTitle = null;
    android.graphics.drawable.Drawable catIsCheckedArrowDownAndroidDrawableIcArrowDropUpArrowDownAndroidDrawableIcArrowDropDown = null;
    boolean catSubcategoriesJavaUtilListIsEmpty = false;

    if ((dirtyFlags & 0x7L) != 0) {



        // subcategories is read here but used in the 0x5 block; since 0x5 is a subset of 0x7, this
        // block has always run first whenever that one runs.
        if (cat != null) {
            // read cat.isChecked
            catIsChecked = cat.isChecked;
            // read cat.subcategories
            catSubcategories = cat.subcategories;
        }
        // Bits 0x8 to 0x40 only record the chosen branch in the local copy; isChecked true picks
        // ic_arrow_drop_up and false picks ic_arrow_drop_down.
        if((dirtyFlags & 0x7L) != 0) {
            if(catIsChecked) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


        // read cat.isChecked ? @drawable/ic_arrow_drop_up : @drawable/ic_arrow_drop_down
        catIsCheckedArrowDownAndroidDrawableIcArrowDropUpArrowDownAndroidDrawableIcArrowDropDown = catIsChecked ? getDrawableFromResource(arrowDown, R.drawable.ic_arrow_drop_up) : getDrawableFromResource(arrowDown, R.drawable.ic_arrow_drop_down);
    }
    if ((dirtyFlags & 0x5L) != 0) {



        if (cat != null) {
            // read cat.property_title
            catPropertyTitle = cat.property_title;
        }
        // read Utils.addSpace(cat.property_title)
        utilsAddSpaceCatPropertyTitle = Utils.addSpace(catPropertyTitle);
    }
    // Null subcategories leaves isEmpty false, so the arrow stays VISIBLE; an empty list hides it
    // (INVISIBLE) while keeping its space.
    if ((dirtyFlags & 0x5L) != 0) {



        if (catSubcategories != null) {
            // read cat.subcategories.isEmpty()
            catSubcategoriesJavaUtilListIsEmpty = catSubcategories.isEmpty();
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(catSubcategoriesJavaUtilListIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read cat.subcategories.isEmpty() ? View.INVISIBLE : View.VISIBLE
        catSubcategoriesIsEmptyViewINVISIBLEViewVISIBLE = catSubcategoriesJavaUtilListIsEmpty ? View.INVISIBLE : View.VISIBLE;
    }
    // The icon is written on any of the three bits, while visibility and title, below, need 0x1 or
    // 0x4.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowDown, catIsCheckedArrowDownAndroidDrawableIcArrowDropUpArrowDownAndroidDrawableIcArrowDropDown);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.arrowDown.setVisibility(catSubcategoriesIsEmptyViewINVISIBLEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, utilsAddSpaceCatPropertyTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
