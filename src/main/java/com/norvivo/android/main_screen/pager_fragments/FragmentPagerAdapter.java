/*
 * Supplies the main pager's pages from a category list. Position 0 is the home page, and each
 * later position maps to the category at that position minus one. Two specific ids are shown as
 * web content instead of a post list. Until categories arrive, the pager has no pages.
 */
package com.norvivo.android.main_screen.pager_fragments;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvivo.android.data.model.Category;
import com.norvivo.android.main_screen.pager_fragments.category.CategoryFragment;
import com.norvivo.android.main_screen.pager_fragments.category.CategoryWebView;
import com.norvivo.android.main_screen.pager_fragments.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final String HOME = "Naslovna";
    private List<Category> categories = new ArrayList<>();


    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);

    }

    /**
     * Keeps the given list by reference and tells the pager to rebuild its pages and titles.
     */
    public void setCategories(List<Category> categories){
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {

        // For example, with three categories, position 0 yields the home page and position 2
        // yields the page for categories.get(1).
        if(!categories.isEmpty() && position == 0) return HomeFragment.newInstance();

        final String type_label = categories.get(position-1).type_label;
        final int id = categories.get(position-1).id;

        // The two listed ids get a CategoryWebView, and every other id gets a CategoryFragment.
        if(id != 3801 && id != 1101){
            return CategoryFragment.newInstance(type_label,id);
        }else{
            return CategoryWebView.newInstance(type_label,id);
        }
    }

    @Override
    public int getCount() {
        // Adds one page for home, so three categories give four pages. An empty list gives zero
        // pages.
        if(!categories.isEmpty()) return (categories.size() + 1);
        else return 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        if(!categories.isEmpty() && position == 0){
            return HOME;
        }else return categories.get(position-1).property_title;
    }
}
