/*
 * Sets up a Room database at version 1 that holds only block_pattern, a three-column table, and
 * provides its DAO. The RoomOpenHelper delegate built in createOpenHelper creates or drops the
 * table, checks that the file's layout matches the expected one, and on open saves the database
 * and starts the invalidation tracker ahead of user callbacks. The tracker observes block_pattern
 * only, blockPatternDao creates one DAO lazily, and clearAllTables removes every row.
 */
package jp.prideto.berrybrowser.adblock.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.BlockPatternDao_Impl;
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
public final class BlockPatternDatabase_Impl extends BlockPatternDatabase {
  // Null until blockPatternDao first runs; volatile so unlocked readers see a completely built
  // DAO.
  public volatile BlockPatternDao_Impl _blockPatternDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is checked by RoomOpenHelper against the stored version to decide whether to
    // create, migrate or simply open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // IF NOT EXISTS lets this run on a file that already has the tables. INSERT OR REPLACE on id
      // 42 keeps a single room_master_table row, and its hash must equal the first hash passed to
      // RoomOpenHelper below.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `block_pattern` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_enabled` INTEGER NOT NULL, `pattern` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'db990fd3d751beaa94a79790c4d3818b')");
      }

      // Only block_pattern is dropped, leaving room_master_table, and every registered callback
      // hears of the destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `block_pattern`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Invoked only for a fresh file; callbacks run in list order, and the loop is skipped when
      // the list is null.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Storing the database and starting the tracker first keeps both usable inside user onOpen
      // callbacks.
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

      // Nothing to restore after migration; the expected schema contains no FTS table.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the three expected columns against the file; if they differ, a false result with
      // both layouts is returned and RoomOpenHelper fails. id is primary-key column 1, while
      // is_enabled and pattern are NOT NULL non-key columns, matching the CREATE statement.
      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, Column> _columnsBlockPattern = new HashMap<String, Column>(3);
        _columnsBlockPattern.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsBlockPattern.put("is_enabled", new Column("is_enabled", "INTEGER", true, 0, null, 1));
        _columnsBlockPattern.put("pattern", new Column("pattern", "TEXT", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysBlockPattern = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesBlockPattern = new HashSet<Index>(0);
        final TableInfo _infoBlockPattern = new TableInfo("block_pattern", _columnsBlockPattern, _foreignKeysBlockPattern, _indicesBlockPattern);
        final TableInfo _existingBlockPattern = TableInfo.read(_db, "block_pattern");
        if (!_infoBlockPattern.equals(_existingBlockPattern)) {
          return new ValidationResult(false, "block_pattern(jp.prideto.berrybrowser.adblock.model.BlockPattern).\n"
                  + " Expected:\n" + _infoBlockPattern + "\n"
                  + " Found:\n" + _existingBlockPattern);
        }
        return new ValidationResult(true, null);
      }
    }, "db990fd3d751beaa94a79790c4d3818b", "60151c2c5153ac261cbac066f70f6f5d");
    // The SQLite helper opens an in-memory database when the name is null, whereas a null context
    // is rejected here.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables or views exist, so only writes to block_pattern reach observers.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "block_pattern");
  }

  // After the first call the unlocked read returns directly; the locked recheck prevents two
  // threads from both creating a DAO.
  @Override
  public BlockPatternDao_Impl blockPatternDao() {
    if (_blockPatternDao != null) {
      return _blockPatternDao;
    } else {
      synchronized(this) {
        if(_blockPatternDao == null) {
          _blockPatternDao = new BlockPatternDao_Impl(this);
        }
        return _blockPatternDao;
      }
    }
  }

  // false means there are no foreign keys to deal with while every row of block_pattern is
  // deleted.
  @Override
  public void clearAllTables() {
    performClear(false, "block_pattern");
  }
}
