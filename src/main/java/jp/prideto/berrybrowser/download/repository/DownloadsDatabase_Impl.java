/*
 * Provides the concrete downloads database. It builds an open helper whose delegate creates,
 * drops, opens and validates the single `download` table, ties an invalidation tracker to that
 * table, and lazily creates one DownloadDao. When the database opens, onOpen stores it and starts
 * invalidation tracking before the registered callbacks run. The CREATE statement and the column
 * list in onValidateSchema describe the same table, so they must change together with the version
 * and identity hash.
 */
package jp.prideto.berrybrowser.download.repository;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.util.TableInfo.Column;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;

public final class DownloadsDatabase_Impl extends DownloadsDatabase {
  /**
   * Volatile so that the unlocked first check in getDownloadDao sees a DAO that another thread has
   * fully built.
   */
  public volatile DownloadDao _downloadDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 4 is the schema version. The two hash strings after the delegate let the helper notice a
    // database file whose schema differs from this one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `url` TEXT NOT NULL, `root_uri` TEXT NOT NULL, `user_agent` TEXT NOT NULL, `referrer` TEXT, `named_by_user` INTEGER NOT NULL, `name` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `size` INTEGER NOT NULL, `resumable` INTEGER NOT NULL, `state` INTEGER NOT NULL, `document_uri` TEXT, `temp_file_uri` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in row 42 so that later opens can compare it with the hash
        // given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c1ca177f80a1b46b1c78ce0a5e599fe')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the download table is dropped, and room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `download`");
        if (DownloadsDatabase_Impl.this.mCallbacks != null) {
          int _size = DownloadsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(DownloadsDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (DownloadsDatabase_Impl.this.mCallbacks != null) {
          int _size = DownloadsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks get onCreate only for a newly created file, after createAllTables has run.
            DownloadsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before the callbacks run, so that callback
        // queries and observers work.
        DownloadsDatabase_Impl.this.mDatabase = _db;
        DownloadsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (DownloadsDatabase_Impl.this.mCallbacks != null) {
          int _size = DownloadsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DownloadsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drops any full-text-search sync triggers before migrations change tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, Column> _columnsDownload = new HashMap<String, Column>(14);
        // The fourth argument is the column's position in the primary key: 1 for id and 0 for
        // every other column.
        _columnsDownload.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownload.put("created_at", new Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("url", new Column("url", "TEXT", true, 0, null, 1));
        _columnsDownload.put("root_uri", new Column("root_uri", "TEXT", true, 0, null, 1));
        _columnsDownload.put("user_agent", new Column("user_agent", "TEXT", true, 0, null, 1));
        // false marks a nullable column. referrer, document_uri and temp_file_uri are the three
        // columns without NOT NULL in the CREATE statement.
        _columnsDownload.put("referrer", new Column("referrer", "TEXT", false, 0, null, 1));
        _columnsDownload.put("named_by_user", new Column("named_by_user", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsDownload.put("mime_type", new Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsDownload.put("size", new Column("size", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("resumable", new Column("resumable", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("state", new Column("state", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("document_uri", new Column("document_uri", "TEXT", false, 0, null, 1));
        _columnsDownload.put("temp_file_uri", new Column("temp_file_uri", "TEXT", false, 0, null, 1));
        // The table has no foreign keys or indices, so these sets are empty. An index added to the
        // table but not listed here would fail validation.
        final HashSet _foreignKeysDownload = new HashSet<>(0);
        final HashSet _indicesDownload = new HashSet<>(0);
        final TableInfo _infoDownload = new TableInfo("download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final TableInfo _existingDownload = TableInfo.read(_db, "download");
        // Equality compares columns, foreign keys and indices. Any difference, such as a column
        // missing from an older file, returns the failure below with both layouts printed.
        if (_infoDownload.equals(_existingDownload)) {
          return new ValidationResult(true, null);
        }
        return new ValidationResult(false, "download(jp.prideto.berrybrowser.download.model.DownloadItem).\n"
                + " Expected:\n" + _infoDownload + "\n"
                + " Found:\n" + _existingDownload);
      }
    }, "2c1ca177f80a1b46b1c78ce0a5e599fe", "717ea2162753fdc7f1493ec9057e710e");
    final Context _context = config.context;
    final String _name = config.name;
    // Only the context is checked here; the name is passed on as it is.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory set in the configuration builds the real helper, with this RoomOpenHelper as its
    // callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // download is the only observed table; there are no shadow tables or views, so both maps are
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // DownloadDao needs no type converters.
    _typeConvertersMap.put(DownloadDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // RoomDatabase's one abstract member the _Impl lacked (as DownloadFileDatabase_Impl's): empties the download table.
  @Override
  public void clearAllTables() {
    // The delete and vacuum block on disk I/O, so a call on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own begin and end calls rather than the raw connection, so the
      // invalidation tracker can notify observers of download.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `download`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if the delete failed, writing the write-ahead log back into the main
      // file before the vacuum.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DownloadDao getDownloadDao() {
    // The fast path reads the volatile field without a lock. The locked re-check makes sure only
    // one DownloadDao is built when two threads race here.
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao(this);
        }
        return _downloadDao;
      }
    }
  }
}
