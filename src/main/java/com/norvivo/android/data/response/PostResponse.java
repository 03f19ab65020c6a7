package com.norvivo.android.data.response;

import com.norvivo.android.data.model.Post;

import java.util.List;

/**
 * The portal's answer: {"posts": [...]}.
 */
public class PostResponse {
    public List<Post> posts;
}
