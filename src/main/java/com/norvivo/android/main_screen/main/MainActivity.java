/*
 * Runs the main screen: a drawer with the category list, an app bar with a search mode, and a
 * container holding MainFragment or, during search, SearchFragment above it. onCreate builds the
 * views, view model and adapter, then subscribes the adapter to the category LiveData, then wires
 * the listeners, in that order because the later steps use what the first creates. Drawer clicks
 * either open SubcategoryContentActivity with a category's subcategories or ask MainFragment to
 * show a category page. The options popup enters search or opens settings, and on restart the
 * activity recreates itself if the stored font style has changed.
 */
package com.norvivo.android.main_screen.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.norvivo.android.R;
import com.norvivo.android.Utils;
import com.norvivo.android.data.model.Subcategory;
import com.norvivo.android.databinding.ActivityHomeBinding;
import com.norvivo.android.main_screen.main.main_fragments.MainFragment;
import com.norvivo.android.main_screen.main.main_fragments.SearchFragment;
import com.norvivo.android.settings.FontStyleHolder;
import com.norvivo.android.settings.Preferences;
import com.norvivo.android.settings.SettingsActivity;
import com.norvivo.android.subcategory_content_screen.SubcategoryContentActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    private ActivityHomeBinding binding;
    private MainViewModel viewModel;
    private ExpandableListAdapter expandableListAdapter;
    private FontStyleHolder fontStyleHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initiate();
        subscribeToVM();
        addListener();
    }

    private void initiate() {
        // The stored font style is applied to the theme before the layout is inflated, so the
        // views take it up.
        getTheme().applyStyle(Preferences.getInstance(this).getFontStyle().getResId(), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        fontStyleHolder = new FontStyleHolder();
        fontStyleHolder.setFontStyle(Preferences.getInstance(this).getFontStyle());
        binding.includedCoordinator.appBar.setViewModel(viewModel);
        expandableListAdapter = new ExpandableListAdapter();
        binding.expandableList.setAdapter(expandableListAdapter);
        // The container starts with a new MainFragment. Search adds a SearchFragment over it, and
        // closing search replaces the container content with another new MainFragment.
        getSupportFragmentManager().beginTransaction().add(R.id.theFragment, MainFragment.newInstance()).commit();
    }

    private void subscribeToVM() {
        // Observing with this activity as owner delivers each posted category list to the adapter
        // only while the activity is started, and stops at destroy.
        viewModel.getCats().observe(this, categories -> expandableListAdapter.setCategoryList(categories));
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order of priority: an open drawer closes, and a focused search field
        // ends search. If MainFragment is on top, its home page lets the activity go back normally
        // and any other page passes back to onAwayBackPressed. In any other case back does
        // nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.theFragment);
        if (binding.rootDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.rootDrawer.closeDrawer(GravityCompat.START);
        } else if (binding.includedCoordinator.appBar.editSearch.hasFocus()) {
            closeSearchListener();
        } else if (fragment instanceof MainFragment) {
            MainFragment mainFragment = (MainFragment) fragment;
            if (mainFragment.isOnHomePage())
                super.onBackPressed();
            else
                mainFragment.onAwayBackPressed();
        }

    }

    private void addListener() {
        binding.includedCoordinator.appBar.menuFrame.setOnClickListener(view -> {
            binding.rootDrawer.openDrawer(GravityCompat.START);
        });

        /* Add onClickListener to navigation drawer child */
        binding.expandableList.setOnChildClickListener((expandableListView, view, groupPosition, childPosition, l) -> {
            // Subcategories come from the view model's tempCat, which the same load that feeds the
            // adapter also fills. The cast below requires the list to be an ArrayList of
            // Parcelable items.
            List<Subcategory> list = viewModel.getTempCat().get(groupPosition).subcategories;
            Intent intent = new Intent(this, SubcategoryContentActivity.class);
            intent.putParcelableArrayListExtra("subs", (ArrayList<? extends Parcelable>) list);
            // The child index tells SubcategoryContentActivity which of the passed subcategories
            // was picked.
            intent.putExtra("position", childPosition);
            binding.rootDrawer.closeDrawer(GravityCompat.START);
            // The drawer is closed and the group collapsed before leaving, so the list is shut on
            // return.
            expandableListView.collapseGroup(groupPosition);
            startActivity(intent);
            return true;
        });

        /* Add onClickListener to navigation drawer group header*/
        binding.expandableList.setOnGroupClickListener((expandableListView, view, groupPosition, l) -> {
            // A category without subcategories works as a link: it shows its page through
            // MainFragment and closes the drawer, while any other category toggles open or shut.
            // Returning true below stops ExpandableListView from also toggling the group itself.
            if (viewModel.getTempCat().get(groupPosition).subcategories.isEmpty()) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.theFragment);
                if (fragment instanceof MainFragment) {
                    ((MainFragment) fragment).onTypePagePressed(groupPosition);
                    binding.rootDrawer.closeDrawer(GravityCompat.START);
                }
            } else {
                if (!binding.expandableList.isGroupExpanded(groupPosition)) {
                    expandableListView.expandGroup(groupPosition);
                } else {
                    expandableListView.collapseGroup(groupPosition);
                }
            }
            return true;
        });

        binding.includedCoordinator.appBar.close.setOnClickListener(view -> closeSearchListener());
    }

    /**
     * Undoes search mode: hides the field and close button, brings back the logo, menu and search
     * frame, swaps in a new MainFragment and hides the keyboard.
     */
    private void closeSearchListener() {
        binding.includedCoordinator.appBar.editSearch.setVisibility(View.INVISIBLE);
        binding.includedCoordinator.appBar.close.setVisibility(View.INVISIBLE);
        binding.includedCoordinator.appBar.imageNorvivo.setVisibility(View.VISIBLE);
        binding.includedCoordinator.appBar.menuFrame.setVisibility(View.VISIBLE);
        binding.includedCoordinator.appBar.frameSearch.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.theFragment, MainFragment.newInstance()).commit();
        Utils.hideOrShowKeyboard(binding.includedCoordinator.appBar.editSearch, false, this);
    }

    /**
     * Inflates R.menu.options into a popup anchored on v, with item clicks routed to
     * onMenuItemClick.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.options, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The search item switches the app bar to the focused field and close button, adds
        // SearchFragment over the current fragment without a back-stack entry, and shows the
        // keyboard. Unknown items return false, so the popup leaves them unhandled.
        switch (item.getItemId()) {
            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case R.id.search:
                binding.includedCoordinator.appBar.editSearch.setVisibility(View.VISIBLE);
                binding.includedCoordinator.appBar.editSearch.requestFocus();
                binding.includedCoordinator.appBar.close.setVisibility(View.VISIBLE);
                binding.includedCoordinator.appBar.imageNorvivo.setVisibility(View.INVISIBLE);
                binding.includedCoordinator.appBar.menuFrame.setVisibility(View.INVISIBLE);
                binding.includedCoordinator.appBar.frameSearch.setVisibility(View.INVISIBLE);
                getSupportFragmentManager().beginTransaction().add(R.id.theFragment, SearchFragment.newInstance()).commit();
                Utils.hideOrShowKeyboard(binding.includedCoordinator.appBar.editSearch, true, this);

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Settings may change the stored font style while this activity is stopped. On return, the
        // snapshot in fontStyleHolder is compared, and on a difference it is updated and the
        // activity recreated, so the layout is inflated again with the new style.
        if (!Preferences.getInstance(this).getFontStyle().equals(fontStyleHolder.getFontStyle())) {
            getTheme().applyStyle(Preferences.getInstance(this).getFontStyle().getResId(), true);
            fontStyleHolder.setFontStyle(Preferences.getInstance(this).getFontStyle());
            recreate();
        }
    }
}
