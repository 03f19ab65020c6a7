/*
 * Shows one category's posts in a vertical list. It reads the label and id from its arguments and
 * starts the load through a fragment-scoped CategoryViewModel, then feeds each posted list into a
 * BasicRecyclerAdapter. The binding also gets the view model and its loading flag for the layout
 * to use. Tapping a post opens DetailActivity with the post attached. onCreate expects the
 * arguments that newInstance sets to be present.
 */
package com.norvivo.android.main_screen.pager_fragments.category;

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
import com.norvivo.android.databinding.FragmentCategoryBinding;
import com.norvivo.android.detail_screen.DetailActivity;

public class CategoryFragment extends Fragment {

    private CategoryViewModel viewModel;
    private FragmentCategoryBinding binding;
    private BasicRecyclerAdapter adapter;
    private String label;
    private int id;

    /**
     * The keys "id" and "label" must match the ones onCreate reads back.
     */
    public static CategoryFragment newInstance(String category_label,int id) {
        Bundle arguments = new Bundle();
        arguments.putInt("id",id);
        arguments.putString("label",category_label);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label = getArguments().getString("label");
        id = getArguments().getInt("id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_category,container,false);
        // Scoped to this fragment, so each category page has its own view model and its own post
        // list.
        viewModel = ViewModelProviders.of(this).get(CategoryViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new BasicRecyclerAdapter();

        binding.setViewModel(viewModel);
        binding.setIsCategoryContentLoading(viewModel.isCategoryContentLoading);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerView.setAdapter(adapter);

        // The request is issued on every onViewCreated. If the pager drops this page's view and
        // rebuilds it, the content loads again.
        viewModel.getCategoryContent(label,id);
        // A list already posted is delivered at once to this new observer, so a rebuilt view shows
        // the earlier posts while the repeated load runs.
        viewModel.getPostList().observe(getViewLifecycleOwner(), posts -> adapter.setList(posts));

        addListener();
    }

    private void addListener() {

        // Each click builds a new intent that carries the tapped post under the key "post".
        adapter.setOnClickListener(post -> {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("post",post);
            startActivity(intent);
        });
    }
}
