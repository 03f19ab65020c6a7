/*
 * Builds the home page's vertical list. When there are featured posts, row 0 is a horizontal
 * carousel of all of them and each later row is one latest post; otherwise every row is a latest
 * post. The view type, the item count and the position-to-post mapping all use the same rule: an
 * offset of one whenever the featured list is non-empty. setData refills both lists in place
 * rather than replacing them, so the featured list the carousel holds by reference keeps pointing
 * at current data. A tap on a latest row goes to the optional listener, while a tap on a carousel
 * card starts DetailActivity directly.
 */
package com.norvivo.android.main_screen.pager_fragments.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.norvivo.android.R;
import com.norvivo.android.data.model.Post;
import com.norvivo.android.databinding.RecyclerInRecyclerSingleCellBinding;
import com.norvivo.android.databinding.RecyclerSingleCellBinding;
import com.norvivo.android.detail_screen.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentVerticalRecyclerAdapter extends RecyclerView.Adapter<GenericViewHolder> {

    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder.
     */
    private static final int TYPE_FEATURED = 0;
    private static final int TYPE_LATEST = 1;


    private List<Post> latestList;
    private List<Post> featuredList;
    /**
     * Holds the carousel adapter of the most recently created featured holder; each new
     * FeaturedViewHolder overwrites it.
     */
    private HomeFragmentHorizontalRecyclerAdapter adapter;
    private OnClickListener onClickListener;

    public HomeFragmentVerticalRecyclerAdapter() {

        latestList = new ArrayList<>();
        featuredList = new ArrayList<>();
    }

    public interface OnClickListener{
        void onItemClick(Post post);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public GenericViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if(viewType == TYPE_FEATURED){
            RecyclerInRecyclerSingleCellBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.recycler_in_recycler_single_cell,viewGroup,false);
            return new FeaturedViewHolder(binding);
        }else{
            RecyclerSingleCellBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.recycler_single_cell,viewGroup,false);
            return new LatestViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GenericViewHolder genericViewHolder, int i) {
        if(getItemViewType(i) == TYPE_FEATURED){
            // The featured row only binds featuredList.get(0); the carousel gets the whole list in
            // the holder's constructor.
            genericViewHolder.bind(featuredList.get(genericViewHolder.getAdapterPosition()));
        }else{
            // the featured row, when present, takes position 0
            int offset = featuredList.isEmpty() ? 0 : 1;
            // For example, with 2 featured and 5 latest posts, position 3 maps to
            // latestList.get(2).
            genericViewHolder.bind(latestList.get(genericViewHolder.getAdapterPosition()-offset));
        }
    }

    @Override
    public int getItemCount() {
        if(!featuredList.isEmpty()){
            // All featured posts share one row, so 3 featured and 10 latest posts give 11 rows.
            return (latestList.size() + 1);
        }else{
            return latestList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        if(!featuredList.isEmpty() && position == 0){
            return TYPE_FEATURED;
        }else{
            return TYPE_LATEST;
        }
    }

    /**
     * Both incoming lists are copied into the existing ones. The insert notice is sent after both
     * are filled, so its count already includes the featured row.
     */
    public void setData(List<Post> featured_posts,List<Post> latest_posts){
        featuredList.clear();
        featuredList.addAll(featured_posts);
        latestList.clear();
        latestList.addAll(latest_posts);
        notifyItemRangeInserted(0,getItemCount());
    }

    public class FeaturedViewHolder extends GenericViewHolder {

        private RecyclerInRecyclerSingleCellBinding binding;

        public FeaturedViewHolder(@NonNull RecyclerInRecyclerSingleCellBinding binding) {
            super(binding);
            this.binding = binding;

            // Assigned to the outer field, so the adapter keeps a handle on the newest carousel.
            adapter = new HomeFragmentHorizontalRecyclerAdapter();
            this.binding.recyclerViewHorizontal.setLayoutManager(new LinearLayoutManager(this.binding.getRoot().getContext(),RecyclerView.HORIZONTAL, false));
            this.binding.recyclerViewHorizontal.setAdapter(adapter);
            // Snapping settles the strip on the card nearest the center after a scroll.
            SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(this.binding.recyclerViewHorizontal);

            // Passes the outer featured list itself, so later refills by setData change what the
            // carousel reads.
            adapter.setList(featuredList);
            // Carousel clicks start DetailActivity from the row's context with the post under
            // "post". They do not go through this adapter's own listener.
            adapter.setOnClickListener(post -> {
                Intent intent = new Intent(this.binding.getRoot().getContext(),DetailActivity.class);
                intent.putExtra("post",post);
                this.binding.getRoot().getContext().startActivity(intent);
            });

        }

    }

    public class LatestViewHolder extends  GenericViewHolder{

        private RecyclerSingleCellBinding binding;

        public LatestViewHolder(@NonNull RecyclerSingleCellBinding binding) {
            super(binding);
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(view -> {
                // Turns the row position into a latest-list index. With featured posts, row 1
                // becomes latestList.get(0); without them, the position is used as is.
                int adapterPosition = getAdapterPosition();
                if(adapterPosition > 0 && !featuredList.isEmpty()){
                    adapterPosition = adapterPosition-1;
                }
                if(onClickListener != null) {
                    onClickListener.onItemClick(latestList.get(adapterPosition));
                }
            });
        }
    }
}
