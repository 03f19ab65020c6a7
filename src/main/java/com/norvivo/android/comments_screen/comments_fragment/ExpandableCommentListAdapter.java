/*
 * Feeds an ExpandableListView with the post as a fixed first group, followed by one group per
 * top-level comment whose children are that comment's replies. Group positions are offset by one:
 * position 0 is the post, and position p > 0 is commentsList[p - 1]. setCommentsList stores the
 * list and indexes each comment's replies by comment_ID in repliesList, which the child lookups
 * read. Header rows forward reply taps to the fragment's listener and toggle their own group's
 * expansion, writing that state into the comment's isExpanded for the header binding.
 */
package com.norvivo.android.comments_screen.comments_fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.norvivo.android.R;
import com.norvivo.android.data.model.Comment;
import com.norvivo.android.data.model.Post;
import com.norvivo.android.databinding.FragmentCommentsBinding;
import com.norvivo.android.databinding.ListCommentChildBinding;
import com.norvivo.android.databinding.ListCommentFirstItemBinding;
import com.norvivo.android.databinding.ListCommentGroupHeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableCommentListAdapter extends BaseExpandableListAdapter {

    private Post post;
    private OnPostCommentListener listener;
    private List<Comment> commentsList = new ArrayList<>();
    /**
     * Keyed by comment_ID; setMap adds or replaces entries and never removes any.
     */
    private Map<String, List<Comment>> repliesList = new HashMap<>();
    private CommentsViewModel viewModel;
    private FragmentCommentsBinding fragmentCommentsBinding;

    private static final int FIRST_ITEM = 0;
    private static final int HAS_COMMENTS = 1;

    public ExpandableCommentListAdapter(final FragmentCommentsBinding fragmentCommentsBinding, final CommentsViewModel viewModel) {
        this.fragmentCommentsBinding = fragmentCommentsBinding;
        this.viewModel = viewModel;
    }

    public void setListener(final OnPostCommentListener listener) {
        this.listener = listener;
    }

    public void setCommentsList(final List<Comment> comments) {
        commentsList = comments;
        setMap(comments);
        notifyDataSetChanged();
    }

    private void setMap(final List<Comment> comments) {
        for (Comment comment : comments) {
            repliesList.put(comment.comment_ID, comment.replies);
        }
    }

    @Override
    public int getGroupCount() {
        // One extra group for the post: with 3 comments the count is 4, and with none it is 1, the
        // post alone.
        if (!commentsList.isEmpty())
            return commentsList.size() + 1;
        else return 1;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // Group 0, the post, has no children; for p > 0 the count is the size of the replies
        // stored for commentsList[p - 1].
        if (groupPosition > 0 && !repliesList.isEmpty())
            return repliesList.get(commentsList.get(groupPosition - 1).comment_ID).size();
        else return 0;
    }

    @Override
    public Object getGroup(final int groupPosition) {
        if (groupPosition > 0)
            return commentsList.get(groupPosition - 1);
        else return post;
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        if (groupPosition > 0)
            return repliesList.get(commentsList.get(groupPosition - 1).comment_ID).get(childPosition);
        return null;
    }

    @Override
    public long getGroupId(final int groupPosition) {
        // Group ids are positions, which hasStableIds reports as stable.
        return groupPosition;
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        // Child ids come from parsing the reply's comment_ID, so it must be decimal text within
        // long range, or Long.valueOf throws NumberFormatException.
        if (groupPosition > 0)
            return Long.valueOf(repliesList.get(commentsList.get(groupPosition - 1).comment_ID).get(childPosition).comment_ID);
        return 0L;
    }

    @Override
    public int getGroupType(final int groupPosition) {
        if (groupPosition == 0)
            return FIRST_ITEM;
        else return HAS_COMMENTS;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View view, final ViewGroup group) {
        // The post row reuses a recycled view through the binding kept in its tag; comment headers
        // and child rows inflate a new view on every call.
        if (getGroupType(groupPosition) == FIRST_ITEM) {
            ListCommentFirstItemBinding binding;
            if (view == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.list_comment_first_item, group, false);
                view = binding.getRoot();
            } else binding = (ListCommentFirstItemBinding) view.getTag();

            binding.setPost(post);
            binding.executePendingBindings();
            view.setTag(binding);
            // setOnClickListener marks the row clickable even with a null listener. Taps on the
            // row itself are therefore consumed instead of reaching the list's own group click
            // handling, and expansion is left to the view-replies control.
            view.setOnClickListener(null);

            return view;
        } else {
            final ListCommentGroupHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.list_comment_group_header, group, false);
            view = binding.getRoot();

            binding.setComment((Comment) getGroup(groupPosition));
            binding.setIsExpanded(((Comment) getGroup(groupPosition)).isExpanded);
            binding.executePendingBindings();
            view.setTag(binding);

            addListener(binding, groupPosition, ((Comment) getGroup(groupPosition)));

            // As with the post row, the header consumes its own taps, so only viewReplies expands
            // or collapses the group.
            view.setOnClickListener(null);

            return view;
        }
    }

    private void addListener(final ListCommentGroupHeaderBinding binding, final int groupPosition, final Comment comment) {
        binding.viewReplies.setOnClickListener(view -> {
            // Expansion is read from the list itself and then mirrored into comment.isExpanded,
            // which drives the header's expanded state through binding.
            if (!fragmentCommentsBinding.expandableCommentList.isGroupExpanded(groupPosition)) {
                fragmentCommentsBinding.expandableCommentList.expandGroup(groupPosition);
                comment.isExpanded.set(true);
            } else {
                fragmentCommentsBinding.expandableCommentList.collapseGroup(groupPosition);
                comment.isExpanded.set(false);
            }
        });

        // The listener is called without a null check, so it must be set before any reply tap.
        binding.textReply.setOnClickListener(view -> listener.onCommentClick(comment));
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View view, final ViewGroup group) {
        final ListCommentChildBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.list_comment_child, group, false);
        view = binding.getRoot();
        binding.setC((Comment) getChild(groupPosition, childPosition));
        binding.executePendingBindings();
        setLine(binding, groupPosition);
        view.setTag(binding);

        return view;
    }

    public void setPost(final Post post) {
        this.post = post;
    }

    private void setLine(final ListCommentChildBinding binding, final int groupPosition) {
        // A group with zero or one reply hides the connecting line on its child rows; two or more
        // replies show it.
        if (repliesList.get(((Comment) getGroup(groupPosition)).comment_ID).size() <= 1)
            binding.childLine.setVisibility(View.INVISIBLE);
        else binding.childLine.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        // Child rows never take selection.
        return false;
    }

    /**
     * CommentsFragment implements this to open the reply form for the tapped top-level comment.
     */
    interface OnPostCommentListener {
        void onCommentClick(final Comment comment);
    }
}
