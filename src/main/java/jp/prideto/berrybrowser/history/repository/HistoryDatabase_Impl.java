/*
 * Sets up the SQLite database that holds browsing history rows in the `history` table at schema
 * version 1. The RoomOpenHelper delegate built in createOpenHelper creates, drops, validates and
 * opens the table, and the configured factory wraps it in the helper that is returned. onOpen
 * stores the database and starts invalidation tracking before any registered callback runs.
 * clearAllTables deletes every row and compacts the file, and getHistoryDao lazily builds one
 * shared DAO.
 */
package jp.prideto.berrybrowser.history.repository;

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
import unnamed.HistoryDao;

public final class HistoryDatabase_Impl extends HistoryDatabase {
  /**
   * Volatile pairs with the lock in getHistoryDao, so a thread that skips the lock still sees a
   * fully constructed DAO.
   */
  public volatile HistoryDao _historyDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `history` is tracked for changes, because the schema has no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1. The first hash after the delegate must match the identity hash inserted by
    // createAllTables, because RoomOpenHelper compares the two on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only `title` may be null. `url` and `time` are required, and SQLite fills `id` through
        // AUTOINCREMENT when a row is inserted without one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT NOT NULL, `time` INTEGER NOT NULL)");
        final SupportSQLiteDatabase _frameworkDb = _db;
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '545df5903182acb0f2d886e1be56116a')");
      }

      // Used when the schema is dropped instead of migrated; each callback is told of the
      // destructive migration after the drop.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `history`");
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

      // The database is stored and change tracking started before the callbacks, so observers and
      // callback queries work from the first open.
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
        final HashMap<String, Column> _columnsHistory = new HashMap<String, Column>(4);
        _columnsHistory.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        // The false flag marks `title` nullable, as in the CREATE statement; a file whose `title`
        // is declared NOT NULL therefore fails validation.
        _columnsHistory.put("title", new Column("title", "TEXT", false, 0, null, 1));
        _columnsHistory.put("url", new Column("url", "TEXT", true, 0, null, 1));
        _columnsHistory.put("time", new Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysHistory = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesHistory = new HashSet<Index>(0);
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(_db, "history");
        // Any mismatch between the expected layout and the table read from disk returns false with
        // both layouts in the message; a match returns true with no message.
        if (! _infoHistory.equals(_existingHistory)) {
          return new ValidationResult(false, "history(jp.prideto.berrybrowser.history.model.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        return new ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {}
    }, "545df5903182acb0f2d886e1be56116a", "4fa427bb236adb91d95c40618d9fa9a0");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Creating a helper needs a context, so null stops here with IllegalArgumentException, while a
    // null name is passed on unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, before the writable database is even opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the WAL first lets the VACUUM that follows shrink the main file, not just
      // the log.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an enclosing transaction remains open, because SQLite does not
      // allow it inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HistoryDao getHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao(this);
        }
        return _historyDao;
      }
    }
  }
}
