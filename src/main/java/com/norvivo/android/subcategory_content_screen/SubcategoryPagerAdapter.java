/*
 * Turns a list of subcategories into ViewPager pages. Each position gets a new SubcategoryFragment
 * for that entry's type_label and id, titled with its property_title. The list starts empty, which
 * gives zero pages until setSubcategories replaces it and notifies the pager.
 */
package com.norvivo.android.subcategory_content_screen;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvivo.android.data.model.Subcategory;

import java.util.ArrayList;
import java.util.List;

public class SubcategoryPagerAdapter extends FragmentStatePagerAdapter {

    private List<Subcategory> subcategories = new ArrayList<>();
    
    public SubcategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    
    public void setSubcategories(List<Subcategory> subcategories) {
        // The caller's list is kept as passed, not copied, so later changes to it affect the
        // pages.
        this.subcategories = subcategories;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return SubcategoryFragment.newInstance(subcategories.get(position).type_label, subcategories.get(position).id);
    }

    @Override
    public int getCount() {
        // An empty list gives 0, the same as its size.
        if (!subcategories.isEmpty()) {
            return subcategories.size();
        }
        return 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return subcategories.get(position).property_title;
    }
}
