package com.norvivo.android.data.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norvivo.android.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu item of the drawer. isChecked is true while its subcategories are expanded.
 */
public class Category extends BaseObservable {
    public int id;
    public String property_title;
    public String page_type;
    public String type_label;
    public List<Subcategory> subcategories = new ArrayList<>();
    @Bindable
    public boolean isChecked;

    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyPropertyChanged(BR.isChecked);
    }

    /**
     * The portal lists a category's posts by the page type of its content.
     */
    public void setCategoryLabel() {
        type_label = page_type;
    }
}
