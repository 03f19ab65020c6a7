/*
 * Shows one tab per subcategory passed in the intent's "subs" parcelable list. Each page is a
 * SubcategoryFragment built by SubcategoryPagerAdapter. onCreate applies the stored font style
 * theme before inflating the layout. It then labels the subcategories through the view model,
 * attaches the adapter, links the tabs to the pager and opens the page given by the "position"
 * extra, which defaults to 0.
 */
package com.norvivo.android.subcategory_content_screen;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.norvivo.android.R;
import com.norvivo.android.databinding.ActivityCategoryContentBinding;
import com.norvivo.android.settings.FontStyleHolder;
import com.norvivo.android.settings.Preferences;

public class SubcategoryContentActivity extends AppCompatActivity {

    private ActivityCategoryContentBinding binding;
    private SubcategoryContentViewModel viewModel;
    private SubcategoryPagerAdapter viewPagerAdapter;
    private FontStyleHolder fontStyleHolder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTheme().applyStyle(Preferences.getInstance(this).getFontStyle().getResId(), true);
        initiate();
        addListener();
    }

    private void addListener() {
        binding.imageBackFrame.setOnClickListener(w -> finish());
    }

    private void initiate() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_content);
        viewModel = ViewModelProviders.of(this).get(SubcategoryContentViewModel.class);
        fontStyleHolder = new FontStyleHolder();
        fontStyleHolder.setFontStyle(Preferences.getInstance(this).getFontStyle());

        viewPagerAdapter = new SubcategoryPagerAdapter(getSupportFragmentManager());
        // A "subs" extra is required, because labelling iterates the list and fails on null.
        viewPagerAdapter.setSubcategories(viewModel.setSubcategoryLabels(getIntent().getParcelableArrayListExtra("subs")));

        binding.viewPager.setAdapter(viewPagerAdapter);

        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // already be attached.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setTabs(getIntent().getParcelableArrayListExtra("subs").size());

        binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    // With only a few subcategories the tabs share the full width instead of scrolling
    private void setTabs(int size) {
        // For example, 3 subcategories give fixed tabs, while 4 or more keep the tab mode set by
        // the layout.
        if (size < 4) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }
}
