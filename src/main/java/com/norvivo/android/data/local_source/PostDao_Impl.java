/*
 * Implements PostDao against the given Room database. insertAll binds each Post's sixteen fields
 * to one INSERT OR REPLACE statement inside a single transaction. getAllPosts runs the
 * id-descending select and copies every cursor row into a new Post. The column order in the insert
 * SQL must match the bind indexes 1 to 16 used in bind.
 */
package com.norvivo.android.data.local_source;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvivo.android.data.model.Post;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl implements PostDao {
  private final RoomDatabase __db;

  // Prepares the insert statement once and reuses it for each Post in a list.
  private final EntityInsertionAdapter<Post> __insertionAdapterOfPost;

  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id; a
        // Post with id 7 keeps 7 and replaces any row already holding it. Because property_title
        // has a unique index, a post whose title matches an existing row also replaces that row.
        return "INSERT OR REPLACE INTO `post_table`(`id`,`category_id`,`property_category`,`page_type`,`property_link`,`property_section`,`property_title`,`property_subtitle`,`property_description`,`property_body`,`property_video`,`property_audio`,`property_document`,`property_date`,`property_image`,`property_thumbnail`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Post value) {
        // id and category_id are primitive ints and are bound directly; each string field is bound
        // as SQL NULL when null, since bindString does not accept null.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.category_id);
        if (value.property_category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.property_category);
        }
        if (value.page_type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.page_type);
        }
        if (value.property_link == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.property_link);
        }
        if (value.property_section == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.property_section);
        }
        if (value.property_title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.property_title);
        }
        if (value.property_subtitle == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.property_subtitle);
        }
        if (value.property_description == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.property_description);
        }
        if (value.property_body == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.property_body);
        }
        if (value.property_video == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.property_video);
        }
        if (value.property_audio == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.property_audio);
        }
        if (value.property_document == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.property_document);
        }
        if (value.property_date == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.property_date);
        }
        if (value.property_image == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.property_image);
        }
        if (value.property_thumbnail == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.property_thumbnail);
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Post> posts) {
    // Throws if called from inside a coroutine-suspending transaction, which this blocking call
    // may not join.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list makes the batch all-or-nothing: if any row fails, nothing
    // is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPost.insert(posts);
      // Only reached when every insert succeeded; without it endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public List<Post> getAllPosts() {
    final String _sql = "SELECT * FROM post_table ORDER BY id DESC";
    // Takes a pooled query object with zero bind arguments; it must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the caller's thread; the returned cursor must be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPropertyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "property_category");
      final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_type");
      final int _cursorIndexOfPropertyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "property_link");
      final int _cursorIndexOfPropertySection = CursorUtil.getColumnIndexOrThrow(_cursor, "property_section");
      final int _cursorIndexOfPropertyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "property_title");
      final int _cursorIndexOfPropertySubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "property_subtitle");
      final int _cursorIndexOfPropertyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "property_description");
      final int _cursorIndexOfPropertyBody = CursorUtil.getColumnIndexOrThrow(_cursor, "property_body");
      final int _cursorIndexOfPropertyVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "property_video");
      final int _cursorIndexOfPropertyAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "property_audio");
      final int _cursorIndexOfPropertyDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "property_document");
      final int _cursorIndexOfPropertyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "property_date");
      final int _cursorIndexOfPropertyImage = CursorUtil.getColumnIndexOrThrow(_cursor, "property_image");
      final int _cursorIndexOfPropertyThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "property_thumbnail");
      // Sized to the row count, so an empty table yields an empty list, not null.
      final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Post _item;
        _item = new Post();
        // NULL text columns come back as null strings; the two INTEGER columns are NOT NULL in the
        // schema, so getInt reads stored values.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.category_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.property_category = _cursor.getString(_cursorIndexOfPropertyCategory);
        _item.page_type = _cursor.getString(_cursorIndexOfPageType);
        _item.property_link = _cursor.getString(_cursorIndexOfPropertyLink);
        _item.property_section = _cursor.getString(_cursorIndexOfPropertySection);
        _item.property_title = _cursor.getString(_cursorIndexOfPropertyTitle);
        _item.property_subtitle = _cursor.getString(_cursorIndexOfPropertySubtitle);
        _item.property_description = _cursor.getString(_cursorIndexOfPropertyDescription);
        _item.property_body = _cursor.getString(_cursorIndexOfPropertyBody);
        _item.property_video = _cursor.getString(_cursorIndexOfPropertyVideo);
        _item.property_audio = _cursor.getString(_cursorIndexOfPropertyAudio);
        _item.property_document = _cursor.getString(_cursorIndexOfPropertyDocument);
        _item.property_date = _cursor.getString(_cursorIndexOfPropertyDate);
        _item.property_image = _cursor.getString(_cursorIndexOfPropertyImage);
        _item.property_thumbnail = _cursor.getString(_cursorIndexOfPropertyThumbnail);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to the pool even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
