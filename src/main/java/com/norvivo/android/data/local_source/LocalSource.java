/*
 * Keeps one lazily created LocalSource holding the PostDao of the shared PostDatabase. insertAll
 * hands the write to a new thread and returns at once, so a read right after it may not yet see
 * the rows; getAllPosts runs on the caller's thread.
 */
package com.norvivo.android.data.local_source;

import android.app.Application;

import com.norvivo.android.data.model.Post;

import java.util.List;

public class LocalSource {

    private static LocalSource INSTANCE;
    private PostDao postDao;

    public static LocalSource getInstance(Application application) {
        if (INSTANCE == null) {
            INSTANCE = new LocalSource(application);
        }
        return INSTANCE;
    }

    private LocalSource(Application application) {
        postDao = PostDatabase.getInstance(application).postDao();
    }


    public void insertAll(List<Post> posts) {
        new Thread(() -> postDao.insertAll(posts)).start();
    }

    public List<Post> getAllPosts() {
        return postDao.getAllPosts();
    }
}
