/*
 * Pairs the featured and latest post lists so one LiveData value can carry both.
 */
package com.norvivo.android.main_screen.pager_fragments.home;

import com.norvivo.android.data.model.Post;

import java.util.List;

public class HomeLiveData {

    public List<Post> featuredPosts;
    public List<Post> latestPosts;

    public HomeLiveData(List<Post> featuredPosts, List<Post> latestPosts) {
        this.featuredPosts = featuredPosts;
        this.latestPosts = latestPosts;
    }
}
