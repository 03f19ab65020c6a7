/*
 * Serves the app's data requests behind the DataSource interface, passing most of them straight to
 * the remote source. Home posts fetched remotely are written to the local store first and then
 * handed to the caller. getLocalPosts reads them back on a background thread and posts the answer
 * to the main thread. One shared instance holds both sources.
 */
package com.norvivo.android.data;

import android.os.Handler;
import android.os.Looper;

import com.norvivo.android.data.local_source.LocalSource;
import com.norvivo.android.data.model.Post;
import com.norvivo.android.data.remote_source.RemoteSource;

import java.util.List;
import java.util.Map;

/**
 * The one DataSource of the app: remote calls go to the portal, and the home posts fetched from it
 * are kept in the local database.
 */
public class Repository implements DataSource {

    private static Repository INSTANCE;
    private final LocalSource localSource;
    private final RemoteSource remoteSource;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only the first call builds the instance; later calls return that instance and ignore the
     * sources they are given.
     */
    public static Repository getInstance(LocalSource localSource, RemoteSource remoteSource) {
        if (INSTANCE == null) {
            INSTANCE = new Repository(localSource, remoteSource);
        }
        return INSTANCE;
    }

    private Repository(LocalSource localSource, RemoteSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    @Override
    public void getRemoteCategories(GetRemoteCategoriesCallback callback) {
        remoteSource.getRemoteCategories(callback);
    }

    /**
     * Reads on a new thread, since Room refuses the main thread, and answers on the main thread.
     */
    @Override
    public void getLocalPosts(GetLocalPostsCallback callback) {
        new Thread(() -> {
            try {
                List<Post> posts = localSource.getAllPosts();
                // Any RuntimeException thrown by the read is reported through onError on the main
                // thread, so it does not end the worker thread with a crash.
                mainHandler.post(() -> callback.onSuccess(posts));
            } catch (RuntimeException e) {
                mainHandler.post(callback::onError);
            }
        }).start();
    }

    @Override
    public void getRemotePosts(GetRemotePostsCallback callback) {
        remoteSource.getRemotePosts(new GetRemotePostsCallback() {
            @Override
            public void onSuccess(List<Post> posts) {
                // Posts are stored before the caller is told, so a later getLocalPosts sees this
                // batch; on error nothing is stored.
                localSource.insertAll(posts);
                callback.onSuccess(posts);
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    @Override
    public void getCategoryContent(String category, int page, GetCategoryContent callback) {
        remoteSource.getCategoryContent(category, page, callback);
    }

    @Override
    public void addComment(Map<String, String> query, AddCommentCallback callback) {
        remoteSource.addComment(query, callback);
    }

    @Override
    public void getComments(Map<String, String> query, GetCommentsCallback callback) {
        remoteSource.getComments(query, callback);
    }

    @Override
    public void getSearchedPosts(String postTitle, SearchPostsCallback callback) {
        remoteSource.getSearchedPosts(postTitle, callback);
    }
}
