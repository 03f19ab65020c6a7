package com.norvivo.android.data.model;

import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment of a post. A top-level comment has comment_parent "0"; replies holds the direct
 * replies, and isExpanded whether they are shown.
 */
public class Comment {
    public String comment_ID;
    public String comment_parent;
    public String comment_author;
    public String comment_content;
    public String comment_date;
    public List<Comment> replies = new ArrayList<>();
    public ObservableBoolean isExpanded = new ObservableBoolean(false);
}
