/*
 * Shows the post and its comments in an expandable list and opens the add-comment form. The
 * adapter is made once the view exists. After the activity is created, the fragment reads the post
 * from the intent, asks the activity-scoped view model for its comments, and pushes each emitted
 * list into the adapter. Reply taps and the leave-comment button both add an AddCommentFragment
 * over fragmentContainer on the back stack, passing the tapped comment or null.
 */
package com.norvivo.android.comments_screen.comments_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.norvivo.android.Const;
import com.norvivo.android.R;
import com.norvivo.android.comments_screen.add_comment_fragment.AddCommentFragment;
import com.norvivo.android.data.model.Post;
import com.norvivo.android.databinding.FragmentCommentsBinding;

import java.util.HashMap;
import java.util.Map;

public class CommentsFragment extends Fragment {

    private CommentsViewModel viewModel;
    private ExpandableCommentListAdapter adapter;
    private FragmentCommentsBinding binding;

    public static CommentsFragment newInstance() {
        final Bundle args = new Bundle();
        final CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comments, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before onActivityCreated, so the adapter exists when that method sets the post, the
        // comments and the listeners.
        adapter = new ExpandableCommentListAdapter(binding, viewModel);
        binding.expandableCommentList.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity()).get(CommentsViewModel.class);
        final Post post = requireActivity().getIntent().getParcelableExtra("post");
        adapter.setPost(post);
        final Map<String, String> request = new HashMap<>();
        // The request names the post by id and asks for its comment list through Const.TYPE_LIST.
        request.put("id", String.valueOf(post.id));
        request.put("type", Const.TYPE_LIST);
        viewModel.getComments(request);
        // Observing with the view's lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view registers a fresh one.
        viewModel.getCommentList().observe(getViewLifecycleOwner(), comments -> {
            if (comments.isEmpty()) {
                binding.buttonLeaveComment.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
                binding.buttonLeaveComment.setVisibility(View.INVISIBLE);
            }
            adapter.setCommentsList(comments);
        });
        addListener();
    }

    private void addListener() {
        adapter.setListener(comment -> {
            viewModel.isReplyClicked.set(true);
            // Adds the form over the list rather than replacing it, and records it on the back
            // stack as "b" so the form's popBackStack after sending returns here.
            requireFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, AddCommentFragment.newInstance(comment))
                    .addToBackStack("b")
                    .commit();
        });
        binding.buttonLeaveComment.setOnClickListener(view -> {
            // Same transaction as for a reply, but with a null comment, which makes the form post
            // a top-level comment.
            viewModel.isLeaveCommentClicked.set(true);
            requireFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, AddCommentFragment.newInstance(null))
                    .addToBackStack("b")
                    .commit();
        });
    }
}
