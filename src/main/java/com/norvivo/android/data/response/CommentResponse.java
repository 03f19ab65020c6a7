/*
 * Carries the comment list that RemoteSource hands to its callback.
 */
package com.norvivo.android.data.response;

import com.norvivo.android.data.model.Comment;

import java.util.List;

/**
 * The portal's answer: {"comments": [...]}.
 */
public class CommentResponse {
    public List<Comment> comments;
}
