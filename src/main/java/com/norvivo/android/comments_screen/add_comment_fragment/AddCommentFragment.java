/*
 * Shows the add-comment form and sends its text when the send button is tapped. Once the activity
 * exists, the form binds to a view model scoped to the activity and gives it the post from the
 * intent extra "post". On a send tap, the "parent" argument decides between a top-level comment
 * and a reply. The text goes to the view model, then the fragment pops the back stack and removes
 * itself, so the form closes before the send result arrives. The keyboard is hidden whenever the
 * fragment stops.
 */
package com.norvivo.android.comments_screen.add_comment_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.norvivo.android.R;
import com.norvivo.android.Utils;
import com.norvivo.android.data.model.Comment;
import com.norvivo.android.data.model.Post;
import com.norvivo.android.databinding.FragmentAddCommentBinding;

/**
 * Form for a new top-level comment or a reply to an existing one, chosen by whether its arguments
 * hold a parent.
 */
public class AddCommentFragment extends Fragment {

    private AddCommentViewModel viewModel;
    private FragmentAddCommentBinding binding;

    /**
     * A null comment makes the send button post a top-level comment; otherwise it posts a reply
     * under the comment's comment_ID, kept in the arguments as "parent".
     */
    public static AddCommentFragment newInstance(final Comment comment) {
        final Bundle args = new Bundle();
        args.putString("parent", comment == null ? null : comment.comment_ID);
        final AddCommentFragment fragment = new AddCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_comment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Post post = requireActivity().getIntent().getParcelableExtra("post");
        // Scoping to the activity means every form opened in the same activity shares one view
        // model, including its post and text field state.
        viewModel = ViewModelProviders.of(requireActivity()).get(AddCommentViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setPost(post);
        // Runs after the binding is set, so the send button's enabled state follows the bound text
        // field from the start.
        viewModel.setButton();
        binding.send.setOnClickListener(view -> {
            final String parent = getArguments().getString("parent");
            if (parent == null)
                viewModel.addComment(binding.edit.getText().toString());
            else viewModel.addReply(binding.edit.getText().toString(), parent);
            FragmentManager fm = requireFragmentManager();
            FragmentTransaction tran = fm.beginTransaction();
            // Pops the entry that the comments list added under the name "b" when it opened this
            // form; the remove of this fragment is committed separately.
            fm.popBackStack();
            tran.remove(this).commit();
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // requireContext throws IllegalStateException once the fragment is no longer attached to a
        // context; that case only prints the trace and leaves the keyboard as it is.
        try {
            Utils.hideOrShowKeyboard(binding.edit, false, requireContext());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
