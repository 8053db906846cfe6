/*
 * Opens and checks a Room database whose only table, ad_block_log, holds eight columns, and serves
 * the DAO for it. The delegate handed to RoomOpenHelper holds the schema at version 1: it creates
 * or drops the table, checks the file's layout against the expected one and, on open, records the
 * database and starts change tracking. createInvalidationTracker limits that tracking to
 * ad_block_log, logDao lazily creates a single DAO, and clearAllTables deletes all rows.
 */
package jp.prideto.berrybrowser.adblock.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.AdBlockLogDao_Impl;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper.ValidationResult;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdBlockLogDatabase_Impl extends AdBlockLogDatabase {
  // Stays null until logDao first runs; volatile makes the DAO written under the lock visible to
  // later unlocked reads.
  public volatile AdBlockLogDao_Impl _adBlockLogDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper weighs version 1 against the version saved in the file to decide whether to
    // create, migrate or just open the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Rerunning this on an existing file does not fail, thanks to IF NOT EXISTS. The fixed id 42
      // with INSERT OR REPLACE keeps one row in room_master_table, and its hash must match the
      // first hash passed to RoomOpenHelper below.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_block_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `pattern` TEXT, `page_url` TEXT NOT NULL, `url` TEXT NOT NULL, `filter_name` TEXT, `type` TEXT, `action` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d5ad7209e4801b5137c9cf497ec32e7')");
      }

      // Drops only ad_block_log and leaves room_master_table in place. The loop tells each
      // registered callback about the destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ad_block_log`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called only when the file is new, after the tables exist; each callback is invoked in list
      // order, and a null list skips the loop.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Setting mDatabase and initialising the tracker first means user onOpen callbacks already
      // find both in place.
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

      // Left empty because the expected schema has no FTS tables whose triggers would need
      // recreating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the eight expected columns and checks them against the file; on any difference a
      // false result with both layouts is returned, which RoomOpenHelper treats as a failure. Only
      // id has primary-key position 1; created_at, page_url, url and action are NOT NULL, while
      // pattern, filter_name and type may hold null, mirroring the CREATE statement.
      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, Column> _columnsAdBlockLog = new HashMap<String, Column>(8);
        _columnsAdBlockLog.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsAdBlockLog.put("created_at", new Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsAdBlockLog.put("pattern", new Column("pattern", "TEXT", false, 0, null, 1));
        _columnsAdBlockLog.put("page_url", new Column("page_url", "TEXT", true, 0, null, 1));
        _columnsAdBlockLog.put("url", new Column("url", "TEXT", true, 0, null, 1));
        _columnsAdBlockLog.put("filter_name", new Column("filter_name", "TEXT", false, 0, null, 1));
        _columnsAdBlockLog.put("type", new Column("type", "TEXT", false, 0, null, 1));
        _columnsAdBlockLog.put("action", new Column("action", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysAdBlockLog = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesAdBlockLog = new HashSet<Index>(0);
        final TableInfo _infoAdBlockLog = new TableInfo("ad_block_log", _columnsAdBlockLog, _foreignKeysAdBlockLog, _indicesAdBlockLog);
        // The layout read from the file must equal the expected one column for column, so one
        // renamed or retyped column is enough to fail.
        final TableInfo _existingAdBlockLog = TableInfo.read(_db, "ad_block_log");
        if (!_infoAdBlockLog.equals(_existingAdBlockLog)) {
          return new ValidationResult(false, "ad_block_log(jp.prideto.berrybrowser.adblock.model.AdBlockLog).\n"
                  + " Expected:\n" + _infoAdBlockLog + "\n"
                  + " Found:\n" + _existingAdBlockLog);
        }
        return new ValidationResult(true, null);
      }
    }, "2d5ad7209e4801b5137c9cf497ec32e7", "9f5b276cef72eb745d1845c8c91eacfe");
    // The helper treats a null name as an in-memory database; only a missing context stops helper
    // creation here.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables or views are mapped, so observers hear only about writes to ad_block_log.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_block_log");
  }

  // Double-checked locking: the first read avoids the lock once the DAO exists, and the second
  // check inside it keeps racing threads from creating two.
  @Override
  public AdBlockLogDao_Impl logDao() {
    if (_adBlockLogDao != null) {
      return _adBlockLogDao;
    } else {
      synchronized(this) {
        if(_adBlockLogDao == null) {
          _adBlockLogDao = new AdBlockLogDao_Impl(this);
        }
        return _adBlockLogDao;
      }
    }
  }

  // Passing false means no foreign-key handling is needed while every ad_block_log row is removed.
  @Override
  public void clearAllTables() {
    performClear(false, "ad_block_log");
  }
}
