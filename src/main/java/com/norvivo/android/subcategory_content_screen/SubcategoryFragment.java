/*
 * Lists the posts of one subcategory, identified by the label and id that newInstance packs into
 * its arguments. onCreate reads those arguments. onCreateView inflates the binding and gets a
 * SubcategoryContentViewModel scoped to this fragment, so each page keeps its own post list.
 * onViewCreated wires the recycler view, starts the load and feeds each postList update into the
 * adapter. Tapping a post opens DetailActivity with that post as the "post" extra.
 */
package com.norvivo.android.subcategory_content_screen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.norvivo.android.databinding.FragmentSubcategoryBinding;
import com.norvivo.android.detail_screen.DetailActivity;

public class SubcategoryFragment extends Fragment {

    private int id;
    private String label;

    private BasicRecyclerAdapter adapter;
    private FragmentSubcategoryBinding binding;
    private SubcategoryContentViewModel viewModel;

    /**
     * The values go into the arguments Bundle so they are still there when the system recreates
     * the fragment.
     */
    public static SubcategoryFragment newInstance(String label, int id) {
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        bundle.putInt("id", id);

        SubcategoryFragment fragment = new SubcategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required. A fragment created without newInstance fails here on a null
        // Bundle.
        id = getArguments().getInt("id");
        label = getArguments().getString("label");

        Log.d("onCreate", label + id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subcategory, container, false);
        // The view model is scoped to this fragment rather than the activity, so pages do not
        // share one post list.
        viewModel = ViewModelProviders.of(this).get(SubcategoryContentViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new BasicRecyclerAdapter();
        binding.setViewModel(viewModel);
        binding.setIsLoadingContent(viewModel.isLoadingContent);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerView.setAdapter(adapter);
        // A new request starts every time the view is created.
        viewModel.getCategoryContent(label, id);
        viewModel.getPostList().observe(this, list -> adapter.setList(list));

        addListener();
    }

    private void addListener() {
        // The adapter hands back the tapped post, which travels to DetailActivity as an intent
        // extra.
        adapter.setOnClickListener(post -> {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("post", post);
            startActivity(intent);
        });
    }
}
