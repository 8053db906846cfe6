/*
 * Sets up the SQLite database for download records, kept in the `download` table at schema version
 * 2. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * table, then passes it to the configured helper factory. onOpen has to run before DAO work, since
 * it stores the database and starts invalidation tracking. clearAllTables empties the table in a
 * transaction and then compacts the file, and downloadFileDao lazily builds one shared DAO.
 */
package jp.prideto.berrybrowser.download.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.DownloadFileDao;

public final class DownloadFileDatabase_Impl extends DownloadFileDatabase {
  /**
   * Written only under the lock in downloadFileDao; volatile lets the unlocked read see the
   * finished object.
   */
  public volatile DownloadFileDao _downloadFileDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change notifications cover only the `download` table; there are no shadow tables or views to
    // map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version is 2. The identity hash passed after the delegate has to equal the value
    // createAllTables stores in room_master_table, as RoomOpenHelper checks them against each
    // other on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Three columns, `temp_name`, `referrer` and `user_agent`, omit NOT NULL; the other ten
        // require a value, and onValidateSchema expects exactly this split.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `url` TEXT NOT NULL, `root_uri` TEXT NOT NULL, `name` TEXT NOT NULL, `mime_type` TEXT NOT NULL, `size` INTEGER NOT NULL, `resumable` INTEGER NOT NULL, `state` INTEGER NOT NULL, `temp_name` TEXT, `referrer` TEXT, `user_agent` TEXT, `named_by_user` INTEGER NOT NULL)");
        final SupportSQLiteDatabase _frameworkDb = _db;
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on id 42 means that running creation again leaves a single identity
        // row instead of adding a second one.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b102baac945bf4f7885d30f062fdf241')");
      }

      // Reached when the schema is dropped instead of migrated; every registered callback gets
      // onDestructiveMigration once the table is removed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `download`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase and the tracker are set before the callbacks, so any callback that queries the
      // database finds both in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, Column> _columnsDownload = new HashMap<String, Column>(13);
        _columnsDownload.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownload.put("created_at", new Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("url", new Column("url", "TEXT", true, 0, null, 1));
        _columnsDownload.put("root_uri", new Column("root_uri", "TEXT", true, 0, null, 1));
        _columnsDownload.put("name", new Column("name", "TEXT", true, 0, null, 1));
        _columnsDownload.put("mime_type", new Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsDownload.put("size", new Column("size", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("resumable", new Column("resumable", "INTEGER", true, 0, null, 1));
        _columnsDownload.put("state", new Column("state", "INTEGER", true, 0, null, 1));
        // Here false is the NOT NULL flag, matching `temp_name` being declared without NOT NULL
        // above; changing only one of the two makes validation fail on every open.
        _columnsDownload.put("temp_name", new Column("temp_name", "TEXT", false, 0, null, 1));
        _columnsDownload.put("referrer", new Column("referrer", "TEXT", false, 0, null, 1));
        _columnsDownload.put("user_agent", new Column("user_agent", "TEXT", false, 0, null, 1));
        _columnsDownload.put("named_by_user", new Column("named_by_user", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysDownload = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesDownload = new HashSet<Index>(0);
        final TableInfo _infoDownload = new TableInfo("download", _columnsDownload, _foreignKeysDownload, _indicesDownload);
        final TableInfo _existingDownload = TableInfo.read(_db, "download");
        // Compares the expected layout with what TableInfo.read finds on disk. For example, a file
        // whose `download` table lacks `named_by_user` fails here, and the message lists both
        // layouts for diagnosis.
        if (! _infoDownload.equals(_existingDownload)) {
          return new ValidationResult(false, "download(jp.prideto.berrybrowser.download.model.DownloadFile).\n"
                  + " Expected:\n" + _infoDownload + "\n"
                  + " Found:\n" + _existingDownload);
        }
        return new ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {}
    }, "b102baac945bf4f7885d30f062fdf241", "a06408bb7fb82eb47ac5843060fb8e64");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context aborts with IllegalArgumentException; the name may be null and is passed
    // through as it is.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Checks first that it is not running on the main thread. The DELETE commits in its own
   * transaction, and the finally block runs even if the delete throws.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `download`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint copies logged pages back into the main file before VACUUM rebuilds
      // it, so the freed space leaves the file itself.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when this call was nested in
      // an outer transaction that is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The outer check avoids locking once the DAO exists; the inner one makes sure only one
   * DownloadFileDao is constructed when threads race on first use.
   */
  @Override
  public DownloadFileDao downloadFileDao() {
    if (_downloadFileDao != null) {
      return _downloadFileDao;
    } else {
      synchronized(this) {
        if(_downloadFileDao == null) {
          _downloadFileDao = new DownloadFileDao(this);
        }
        return _downloadFileDao;
      }
    }
  }
}
