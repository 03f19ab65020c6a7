/*
 * Hosts the main screen's pager. It inflates the layout, attaches a FragmentPagerAdapter to the
 * view pager and links the bottom tab layout to that pager. It then feeds the adapter the category
 * list observed from the activity-scoped MainViewModel. The interface methods move the pager
 * between the home page at position 0 and the category pages after it. The adapter has to exist
 * before onActivityCreated registers the observer, and the fragment lifecycle runs onViewCreated
 * first, which provides that order.
 */
package com.norvivo.android.main_screen.main.main_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.norvivo.android.R;
import com.norvivo.android.databinding.MainFragmentBinding;
import com.norvivo.android.main_screen.main.MainViewModel;
import com.norvivo.android.main_screen.pager_fragments.FragmentPagerAdapter;

public class MainFragment extends Fragment implements MainFragmentInterface {

    private MainFragmentBinding binding;
    private MainViewModel viewModel;
    private FragmentPagerAdapter fragmentPagerAdapter;

    public static MainFragment newInstance() {

        // No arguments are stored; the empty bundle only gives the fragment a non-null arguments
        // object.
        Bundle args = new Bundle();

        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager keeps the page fragments owned by this fragment rather than
        // by the activity.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager());
        binding.homeViewPager.setAdapter(fragmentPagerAdapter);
        // The tabs take their titles from the adapter's getPageTitle, so their labels follow
        // whatever categories the adapter currently holds.
        binding.tabLayoutBottom.setupWithViewPager(binding.homeViewPager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this fragment gets the same MainViewModel instance as
        // anything else that asks for it from that activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel.class);
        // The observer uses the view lifecycle owner, so it stops with the view. Each new category
        // list replaces the adapter's pages.
        viewModel.getCats().observe(getViewLifecycleOwner(), categories -> fragmentPagerAdapter.setCategories(categories));
    }

    // true while the pager shows the home page (position 0)
    @Override
    public boolean isOnHomePage() {
        return binding.homeViewPager.getCurrentItem() <= 0;
    }

    // returns the pager to the home page
    @Override
    public void onAwayBackPressed(){
        binding.homeViewPager.setCurrentItem(0,true);
    }

    // page 0 is the home page, so category pages start at 1
    @Override
    public void onTypePagePressed(int position) {
        // For example, a tap at position 0 (the first category) moves the pager to page 1.
        binding.homeViewPager.setCurrentItem((position+1),true);
    }
}
