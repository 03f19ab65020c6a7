/*
 * Wraps any generated binding that has a post variable, so one holder type can serve several row
 * layouts.
 */
package com.norvivo.android.main_screen.pager_fragments.home;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvivo.android.BR;
import com.norvivo.android.data.model.Post;

/**
 * A row that holds its binding and binds a post to it.
 */
public class GenericViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public GenericViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Post post) {
        binding.setVariable(BR.post, post);
        // Binds now instead of on the next frame, so a recycled row does not briefly show the
        // previous post.
        binding.executePendingBindings();
    }
}
