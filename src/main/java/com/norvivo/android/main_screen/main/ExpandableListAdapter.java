/*
 * Backs a two-level expandable list, with categories as group rows and their subcategories as
 * child rows, each bound through data binding. setCategoryList stores the categories and also
 * indexes each one's subcategories by title in a map. getChild and getChildId look children up
 * through that map, while getChildrenCount reads the category's own list. Row views are reused by
 * keeping their binding in the view tag, and expanding or collapsing a group sets that category's
 * checked flag.
 */
package com.norvivo.android.main_screen.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.norvivo.android.R;
import com.norvivo.android.data.model.Category;
import com.norvivo.android.data.model.Subcategory;
import com.norvivo.android.databinding.ListGroupChildBinding;
import com.norvivo.android.databinding.ListGroupHeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private List<Category> categoryList = new ArrayList<>();
    /**
     * The map is keyed by category title. If two categories share a title, the later list is kept,
     * and because the map is never cleared, titles from an earlier list stay in it.
     */
    private HashMap<String, List<Subcategory>> subcategoryList = new HashMap<>();

    public void setCategoryList(List<Category> categories) {
        categoryList = categories;
        // For category A with two subcategories and category B with none, the map becomes A mapped
        // to a two-item list and B mapped to an empty list.
        for (int i = 0; i < categories.size(); i++) {
            subcategoryList.put(categories.get(i).property_title, categories.get(i).subcategories);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        if (!categoryList.isEmpty()) {
            return categoryList.size();
        }
        return 0;
    }

    @Override
    public int getChildrenCount(int groupId) {
        // Both checks keep the count at 0 until setCategoryList has supplied data.
        if (!categoryList.isEmpty() && !subcategoryList.isEmpty()) {
            return categoryList.get(groupId).subcategories.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        return categoryList.get(i);
    }

    @Override
    public Object getChild(int groupID, int i) {
        return subcategoryList.get(categoryList.get(groupID).property_title).get(i);
    }

    @Override
    public long getGroupId(int i) {
        // Group ids are just positions, which is why hasStableIds reports false.
        return i;
    }

    @Override
    public long getChildId(int groupID, int i) {
        return subcategoryList.get(categoryList.get(groupID).property_title).get(i).id;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup parent) {
        ListGroupHeaderBinding binding;
        // A new row inflates its layout and binding, while a recycled row gets its binding back
        // from the tag set below. executePendingBindings applies the new item at once, so a reused
        // row does not briefly show the previous one.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_group_header, parent, false);
            view = binding.getRoot();
        } else
            binding = (ListGroupHeaderBinding) view.getTag();
        binding.setCat((Category) getGroup(i));
        binding.executePendingBindings();
        view.setTag(binding);
        return view;
    }

    @Override
    public View getChildView(int groupID, int i, boolean b, View view, ViewGroup parent) {
        ListGroupChildBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_group_child, parent, false);
            view = binding.getRoot();
        } else
            binding = (ListGroupChildBinding) view.getTag();
        binding.setSub((Subcategory) getChild(groupID, i));
        binding.executePendingBindings();
        view.setTag(binding);
        return view;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        // The Category object given to the header binding is the same one whose checked flag is
        // set here.
        categoryList.get(groupPosition).setChecked(true);

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        categoryList.get(groupPosition).setChecked(false);

    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
