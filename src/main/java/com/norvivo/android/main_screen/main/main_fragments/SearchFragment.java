/*
 * Shows search results in a list. The fragment takes the MainViewModel held by its activity, so it
 * reads the results and the loading flag of the same instance that other users of that view model
 * write. onCreateView inflates the binding and fetches the view model. onViewCreated needs both:
 * it wires the adapter, observes the results for the life of the view, and opens DetailActivity
 * for a tapped post.
 */
package com.norvivo.android.main_screen.main.main_fragments;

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

import com.norvivo.android.BasicRecyclerAdapter;
import com.norvivo.android.R;
import com.norvivo.android.databinding.FragmentSearchBinding;
import com.norvivo.android.detail_screen.DetailActivity;
import com.norvivo.android.main_screen.main.MainViewModel;

/**
 * Lists the posts found for the text of the app bar's search field. It shares MainViewModel with
 * the activity, whose app bar starts the searches.
 */
public class SearchFragment extends Fragment {

    private FragmentSearchBinding binding;
    private MainViewModel viewModel;
    private BasicRecyclerAdapter adapter;

    public static SearchFragment newInstance() {
        // Attaches an empty Bundle, so getArguments does not return null for a fragment made here.
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // Scoped to requireActivity rather than to this, so every fragment of the activity that
        // asks for MainViewModel gets the same instance; requireActivity throws if the fragment is
        // not attached.
        viewModel = ViewModelProviders.of(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new BasicRecyclerAdapter();
        binding.setViewModel(viewModel);
        binding.setIsSearchLoading(viewModel.isSearchLoading);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerView.setAdapter(adapter);
        // getViewLifecycleOwner ties the observer to this view, so a view rebuilt after a
        // back-stack return registers a new observer while the old one goes with the old view;
        // each emitted list is handed to the adapter.
        viewModel.getSearchPosts().observe(getViewLifecycleOwner(), posts -> adapter.setList(posts));

        adapter.setOnClickListener(post -> {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            // Stored under the key "post"; the tests read it back with getParcelableExtra, so the
            // receiver must use the same key.
            intent.putExtra("post", post);
            startActivity(intent);
        });
    }
}
