/*
 * Room database for posts at schema version 1, exposing its PostDao and one shared instance built
 * lazily under a lock.
 */
package com.norvivo.android.data.local_source;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norvivo.android.data.model.Post;

@Database(entities = Post.class, version = 1)
public abstract class PostDatabase extends RoomDatabase {

    private static PostDatabase INSTANCE;

    public abstract PostDao postDao();

    public static synchronized PostDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            // The application context avoids holding an Activity; a schema version change with no
            // migration drops and recreates post_table, losing cached posts.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                    PostDatabase.class, "post_database")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }
}
