/*
 * Declares the app's data operations as asynchronous calls: each takes its own callback that
 * receives either onSuccess with the loaded categories, posts or comments, or a bare onError that
 * carries no cause. Category pages are chosen by a category name and page number, searches by a
 * post title.
 */
package com.norvivo.android.data;

import com.norvivo.android.data.model.Category;
import com.norvivo.android.data.model.Comment;
import com.norvivo.android.data.model.Post;

import java.util.List;
import java.util.Map;

public interface DataSource {
    interface GetRemoteCategoriesCallback {
        void onSuccess(List<Category> categoryList);

        void onError();
    }

    void getRemoteCategories(GetRemoteCategoriesCallback callback);

    interface GetLocalPostsCallback {
        void onSuccess(List<Post> postArrayList);

        void onError();
    }

    void getLocalPosts(GetLocalPostsCallback callback);

    interface GetRemotePostsCallback {
        void onSuccess(List<Post> postArrayList);

        void onError();
    }

    void getRemotePosts(GetRemotePostsCallback callback);

    interface GetCategoryContent {
        void onSuccess(List<Post> postArrayList);

        void onError();
    }

    void getCategoryContent(String category, int page, GetCategoryContent callback);

    /**
     * Comment calls take their parameters as a string map; addComment's onSuccess carries no data,
     * only that the call succeeded.
     */
    void addComment(Map<String, String> query, AddCommentCallback callback);

    interface AddCommentCallback {
        void onSuccess();

        void onError();
    }

    void getComments(Map<String, String> query, GetCommentsCallback callback);

    interface GetCommentsCallback {
        void onSuccess(List<Comment> comments);

        void onError();
    }

    interface SearchPostsCallback {
        void onSuccess(List<Post> posts);

        void onError();
    }

    void getSearchedPosts(String postTitle, SearchPostsCallback callback);
}
