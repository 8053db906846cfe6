/*
 * Creates and checks a Room database at version 1 with the single table allow_pattern, and serves
 * the DAO for it. createOpenHelper wraps a delegate in RoomOpenHelper: the delegate builds or
 * drops the table, compares the file's layout with the expected four columns, and on open records
 * the database and starts change tracking before user callbacks run. Change tracking watches only
 * allow_pattern, allowPatternDao creates its DAO once, and clearAllTables deletes every row.
 */
package jp.prideto.berrybrowser.adblock.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.AllowPatternDao_Impl;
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
public final class AllowPatternDatabase_Impl extends AllowPatternDatabase {
  // Null until allowPatternDao first runs; volatile lets unlocked readers see the DAO once it is
  // published.
  public volatile AllowPatternDao_Impl _allowPatternDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 1 with the version recorded in the file to pick creation,
    // migration or a plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // IF NOT EXISTS keeps a rerun from failing. The fixed id 42 with INSERT OR REPLACE keeps
      // room_master_table at one row, whose hash must equal the first hash given to RoomOpenHelper
      // below.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `allow_pattern` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_enabled` INTEGER NOT NULL, `pattern` TEXT NOT NULL, `is_handcrafted` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b56e1c0f1663159c29a74bb6c1ec8a7')");
      }

      // Drops allow_pattern alone, keeping room_master_table, then tells every registered callback
      // a destructive migration took place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `allow_pattern`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Reached only for a newly created file; callbacks are invoked in list order, and none run
      // when the list is null.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase and the invalidation tracker are set before callbacks, so a callback touching
      // the table finds both ready.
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

      // No work after migrating, because the expected schema holds no FTS table.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected four-column layout with the one in the file and returns false, with
      // both layouts, on a mismatch, which RoomOpenHelper then fails on. id is the sole
      // primary-key column at position 1, and every column, is_handcrafted included, is NOT NULL,
      // as in the CREATE statement.
      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, Column> _columnsAllowPattern = new HashMap<String, Column>(4);
        _columnsAllowPattern.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsAllowPattern.put("is_enabled", new Column("is_enabled", "INTEGER", true, 0, null, 1));
        _columnsAllowPattern.put("pattern", new Column("pattern", "TEXT", true, 0, null, 1));
        _columnsAllowPattern.put("is_handcrafted", new Column("is_handcrafted", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysAllowPattern = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesAllowPattern = new HashSet<Index>(0);
        final TableInfo _infoAllowPattern = new TableInfo("allow_pattern", _columnsAllowPattern, _foreignKeysAllowPattern, _indicesAllowPattern);
        final TableInfo _existingAllowPattern = TableInfo.read(_db, "allow_pattern");
        if (!_infoAllowPattern.equals(_existingAllowPattern)) {
          return new ValidationResult(false, "allow_pattern(jp.prideto.berrybrowser.adblock.model.AllowPattern).\n"
                  + " Expected:\n" + _infoAllowPattern + "\n"
                  + " Found:\n" + _existingAllowPattern);
        }
        return new ValidationResult(true, null);
      }
    }, "6b56e1c0f1663159c29a74bb6c1ec8a7", "3b82d2d6b4f8185dd68b8f2ca36ba40e");
    // A null name makes the SQLite helper use an in-memory database; a null context is refused up
    // front.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Without shadow tables or views, changes are reported only for writes to allow_pattern.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "allow_pattern");
  }

  // The unlocked check returns quickly once built; rechecking under the lock stops two threads
  // from each creating a DAO.
  @Override
  public AllowPatternDao_Impl allowPatternDao() {
    if (_allowPatternDao != null) {
      return _allowPatternDao;
    } else {
      synchronized(this) {
        if(_allowPatternDao == null) {
          _allowPatternDao = new AllowPatternDao_Impl(this);
        }
        return _allowPatternDao;
      }
    }
  }

  // false signals that no foreign keys need handling while all rows of allow_pattern are deleted.
  @Override
  public void clearAllTables() {
    performClear(false, "allow_pattern");
  }
}
