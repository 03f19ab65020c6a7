/*
 * Declares the two post_table operations: a batch insert that overwrites conflicting rows, and a
 * read of every row, highest id first.
 */
package com.norvivo.android.data.local_source;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvivo.android.data.model.Post;

import java.util.List;

@Dao
interface PostDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Post> posts);

    @Query("SELECT * FROM post_table ORDER BY id DESC")
    List<Post> getAllPosts();
}
