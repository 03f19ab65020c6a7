/*
 * Shows a list of posts in a RecyclerView, one data-bound recycler_single_cell row per post.
 * setList replaces the whole list and redraws every row. onCreateViewHolder inflates a row and
 * wires its click to the listener, and onBindViewHolder hands the post at each position to the
 * holder.
 */
package com.norvivo.android;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivo.android.data.model.Post;
import com.norvivo.android.databinding.RecyclerSingleCellBinding;
import com.norvivo.android.main_screen.pager_fragments.home.GenericViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list of posts, one recycler_single_cell row each.
 */
public class BasicRecyclerAdapter extends RecyclerView.Adapter<GenericViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setList is first called; setList then keeps
     * the caller's list object itself.
     */
    private List<Post> list = new ArrayList<>();
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onItemClick(Post post);
    }

    public void setList(List<Post> posts) {
        list = posts;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public GenericViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerSingleCellBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.recycler_single_cell, viewGroup, false);
        GenericViewHolder holder = new GenericViewHolder(binding);
        // The post is looked up by the holder's current position when the click happens, so a row
        // reused for another post reports that post; with no listener set the click does nothing.
        binding.getRoot().setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(list.get(holder.getAdapterPosition()));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GenericViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
