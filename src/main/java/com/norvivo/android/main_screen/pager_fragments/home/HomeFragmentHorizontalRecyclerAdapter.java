/*
 * Adapter for the horizontal strip of featured posts. Each cell is a data-bound card sized to 90%
 * of the screen width and bound to its post through the generated post variable. The layout id
 * also serves as the view type, so onCreateViewHolder inflates whatever layout getItemViewType
 * returns. A click reports the post at the holder's current adapter position to an optional
 * listener.
 */
package com.norvivo.android.main_screen.pager_fragments.home;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivo.android.BR;
import com.norvivo.android.R;
import com.norvivo.android.data.model.Post;
import com.norvivo.android.databinding.RecyclerHorizontalSingleCellBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentHorizontalRecyclerAdapter extends RecyclerView.Adapter<HomeFragmentHorizontalRecyclerAdapter.PostViewHolder> {

    private List<Post> list = new ArrayList<>();
    private OnClickListener onClickListener;

    /**
     * Stores the caller's list itself rather than a copy. A caller that later refills that list
     * changes what this adapter reads.
     */
    public void setList(List<Post> posts) {
        list = posts;
        notifyItemRangeInserted(0,list.size());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int layout_id) {

        // layout_id is the view type, and getItemViewType sets it to the single-cell layout for
        // every item.
        RecyclerHorizontalSingleCellBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),layout_id,viewGroup,false);

        // The cast needs the parent's context to be an Activity. For example, on a screen 1080
        // pixels wide the card becomes 972 pixels wide.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)viewGroup.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        binding.cardView.getLayoutParams().width = (int) (displayMetrics.widthPixels * 0.90f);

        return new PostViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder postViewHolder, int i) {
        // Indexes by the holder's adapter position rather than by the passed index i.
        postViewHolder.bind(list.get(postViewHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All items share one view type, which is the layout resource id.
        return R.layout.recycler_horizontal_single_cell;
    }

    public class PostViewHolder extends RecyclerView.ViewHolder{

        private RecyclerHorizontalSingleCellBinding binding;

        public void bind(Post post) {
           binding.setVariable(BR.post,post);
           binding.executePendingBindings();
        }

        public PostViewHolder(@NonNull RecyclerHorizontalSingleCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.getRoot().setOnClickListener(view -> {
                // The position is read at click time, so it reflects any moves since the holder
                // was bound.
                int adapterPosition = getAdapterPosition();
                if(onClickListener != null) {
                    onClickListener.onItemClick(list.get(adapterPosition));
                }
            });
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnClickListener{
        void onItemClick(Post post);
    }
}
