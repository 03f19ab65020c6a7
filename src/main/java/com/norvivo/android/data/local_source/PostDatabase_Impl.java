/*
 * Concrete PostDatabase that tells Room how to create, open, validate and clear the post_table
 * schema. createOpenHelper wraps these steps in a RoomOpenHelper, which creates tables on first
 * open and checks the stored schema identity on later opens. postDao hands out one PostDao_Impl
 * bound to this database.
 */
package com.norvivo.android.data.local_source;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDatabase_Impl extends PostDatabase {
  // volatile so a DAO published by one thread is seen fully built by others in the unlocked check
  // in postDao.
  private volatile PostDao _postDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version; the two strings passed with it are the
    // current and legacy schema identity hashes compared with room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is AUTOINCREMENT, so ids of deleted or replaced rows are not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `property_category` TEXT, `page_type` TEXT, `property_link` TEXT, `property_section` TEXT, `property_title` TEXT, `property_subtitle` TEXT, `property_description` TEXT, `property_body` TEXT, `property_video` TEXT, `property_audio` TEXT, `property_document` TEXT, `property_date` TEXT, `property_image` TEXT, `property_thumbnail` TEXT)");
        // Unique title index: two posts with the same property_title cannot coexist, so with
        // INSERT OR REPLACE the newer one wins.
        _db.execSQL("CREATE UNIQUE INDEX `index_post_table_property_title` ON `post_table` (`property_title`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash, the same string passed to RoomOpenHelper below, so
        // later opens can compare them.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '484458539ed28634ab063bf2bcd282c9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by destructive fallback; only post_table is dropped, and createAllTables then
        // rewrites the room_master_table row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `post_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialised before the registered
        // callbacks run, so any query they make sees a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run; post_table defines none.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Describes the schema this code expects; TableInfo.Column takes name, type, NOT NULL flag
        // and primary-key position, so id is the only key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsPostTable = new HashMap<String, TableInfo.Column>(16);
        _columnsPostTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPostTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0));
        _columnsPostTable.put("property_category", new TableInfo.Column("property_category", "TEXT", false, 0));
        _columnsPostTable.put("page_type", new TableInfo.Column("page_type", "TEXT", false, 0));
        _columnsPostTable.put("property_link", new TableInfo.Column("property_link", "TEXT", false, 0));
        _columnsPostTable.put("property_section", new TableInfo.Column("property_section", "TEXT", false, 0));
        _columnsPostTable.put("property_title", new TableInfo.Column("property_title", "TEXT", false, 0));
        _columnsPostTable.put("property_subtitle", new TableInfo.Column("property_subtitle", "TEXT", false, 0));
        _columnsPostTable.put("property_description", new TableInfo.Column("property_description", "TEXT", false, 0));
        _columnsPostTable.put("property_body", new TableInfo.Column("property_body", "TEXT", false, 0));
        _columnsPostTable.put("property_video", new TableInfo.Column("property_video", "TEXT", false, 0));
        _columnsPostTable.put("property_audio", new TableInfo.Column("property_audio", "TEXT", false, 0));
        _columnsPostTable.put("property_document", new TableInfo.Column("property_document", "TEXT", false, 0));
        _columnsPostTable.put("property_date", new TableInfo.Column("property_date", "TEXT", false, 0));
        _columnsPostTable.put("property_image", new TableInfo.Column("property_image", "TEXT", false, 0));
        _columnsPostTable.put("property_thumbnail", new TableInfo.Column("property_thumbnail", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostTable = new HashSet<TableInfo.Index>(1);
        _indicesPostTable.add(new TableInfo.Index("index_post_table_property_title", true, Arrays.asList("property_title")));
        final TableInfo _infoPostTable = new TableInfo("post_table", _columnsPostTable, _foreignKeysPostTable, _indicesPostTable);
        final TableInfo _existingPostTable = TableInfo.read(_db, "post_table");
        // A migration that leaves any column, key or index different fails here with both schemas
        // in the message, before DAO reads can hit a wrong table.
        if (! _infoPostTable.equals(_existingPostTable)) {
          throw new IllegalStateException("Migration didn't properly handle post_table(com.norvivo.android.data.model.Post).\n"
                  + " Expected:\n" + _infoPostTable + "\n"
                  + " Found:\n" + _existingPostTable);
        }
      }
    }, "484458539ed28634ab063bf2bcd282c9", "6e69812a77e2c9a5e20d74d316421154");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder's configuration opens the SQLite file under the name
    // post_database with the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // post_table is the only table watched for changes; there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "post_table");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so this refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `post_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After commit, a full WAL checkpoint moves the changes into the main file and VACUUM then
      // shrinks it; VACUUM cannot run inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PostDao postDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null test inside the lock stops two threads from building two instances.
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }
}
