/*
 * Shows the home page. It gets a HomeViewModel scoped to itself, binds its loading state into the
 * layout, and feeds each emission of the home LiveData to one vertical adapter, split into
 * featured and latest posts. A post that the adapter reports as tapped starts DetailActivity with
 * that post as the "post" extra.
 */
package com.norvivo.android.main_screen.pager_fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvivo.android.R;
import com.norvivo.android.databinding.FragmentHomeBinding;
import com.norvivo.android.detail_screen.DetailActivity;

/**
 * The home page: the featured posts in one horizontal row, then the latest posts.
 */
public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private HomeViewModel viewModel;
    private HomeFragmentVerticalRecyclerAdapter adapter;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Scoped to this fragment, unlike the activity-scoped view model of the search page, so
        // the home data lives with this page and survives only its configuration changes.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new HomeFragmentVerticalRecyclerAdapter();
        binding.setViewModel(viewModel);
        binding.setIsLoading(viewModel.isLoading);
        binding.recyclerViewLinear.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerViewLinear.setAdapter(adapter);
        // Each emission replaces both parts at once through setData, and the observer ends when
        // the view does.
        viewModel.getHomeLiveData().observe(getViewLifecycleOwner(), home -> adapter.setData(home.featuredPosts, home.latestPosts));

        adapter.setOnClickListener(post -> {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("post", post);
            startActivity(intent);
        });
    }
}
