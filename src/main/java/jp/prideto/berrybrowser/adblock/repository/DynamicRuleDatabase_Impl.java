/*
 * Sets up the SQLite database that holds dynamic host rules in one table, `dynamic_host_rule`, at
 * schema version 1. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops,
 * validates and opens that table, and hands it to the configured helper factory. The database
 * becomes usable only once the helper opens it: onOpen stores it and starts the invalidation
 * tracker before any callback runs. dynamicRuleDao builds one DAO on first use and shares it with
 * every later caller.
 */
package jp.prideto.berrybrowser.adblock.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import unnamed.DynamicRuleDao;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper.ValidationResult;

public final class DynamicRuleDatabase_Impl extends DynamicRuleDatabase {
  /**
   * Volatile so that a DAO assigned inside the lock in dynamicRuleDao is seen fully built by
   * threads reading it on the unlocked fast path.
   */
  public volatile DynamicRuleDao _dynamicRuleDao;

  /**
   * Observes only `dynamic_host_rule`; both maps are empty because the schema has no shadow tables
   * or views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dynamic_host_rule");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version. The first hash passed after the delegate must equal the one
    // createAllTables writes into room_master_table, because RoomOpenHelper compares the stored
    // identity hash against it when the database opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list and NOT NULL flags here must agree exactly with onValidateSchema, or a
        // freshly created database would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_host_rule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` TEXT NOT NULL, `destination` TEXT NOT NULL, `action` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL)");
        final SupportSQLiteDatabase _frameworkDb = _db;
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1523bdf8b53112f085f52c919b9a8e95')");
      }

      // Runs when the schema is dropped instead of migrated; each registered callback hears of the
      // destructive migration only after the table is gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `dynamic_host_rule`");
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

      // The database is stored and the tracker initialised before the callbacks loop, so a
      // callback that queries or observes the table finds both ready.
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
        final HashMap<String, Column> _columnsDynamicHostRule = new HashMap<String, Column>(5);
        // Arguments are name, SQL type, NOT NULL, primary-key position (1 only for `id`, 0 for the
        // others) and no default value.
        _columnsDynamicHostRule.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsDynamicHostRule.put("source", new Column("source", "TEXT", true, 0, null, 1));
        _columnsDynamicHostRule.put("destination", new Column("destination", "TEXT", true, 0, null, 1));
        _columnsDynamicHostRule.put("action", new Column("action", "INTEGER", true, 0, null, 1));
        _columnsDynamicHostRule.put("is_enabled", new Column("is_enabled", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysDynamicHostRule = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesDynamicHostRule = new HashSet<Index>(0);
        final TableInfo _infoDynamicHostRule = new TableInfo("dynamic_host_rule", _columnsDynamicHostRule, _foreignKeysDynamicHostRule, _indicesDynamicHostRule);
        final TableInfo _existingDynamicHostRule = TableInfo.read(_db, "dynamic_host_rule");
        // TableInfo.read describes the table as it exists on disk. Any difference in columns,
        // foreign keys or indices, for example `action` stored as TEXT, yields a false result
        // whose message carries both layouts.
        if (! _infoDynamicHostRule.equals(_existingDynamicHostRule)) {
          return new ValidationResult(false, "dynamic_host_rule(jp.prideto.berrybrowser.adblock.model.DynamicRule).\n"
                  + " Expected:\n" + _infoDynamicHostRule + "\n"
                  + " Found:\n" + _existingDynamicHostRule);
        }
        return new ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {}
    }, "1523bdf8b53112f085f52c919b9a8e95", "5a703dd5546f24e6a3982389e4c44bc6");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Checked only after the RoomOpenHelper is built; a null context stops here with
    // IllegalArgumentException before any helper exists, while a null name is passed on unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Issues no SQL itself: it hands the single table name to the base class's performClear, with
   * false as the first argument.
   */
  @Override
  public void clearAllTables() {
    performClear(false, "dynamic_host_rule");
  }

  /**
   * Double-checked locking. The first null test skips the lock once the DAO exists; the second,
   * inside the lock, stops two threads that both saw null from building two instances.
   */
  @Override
  public DynamicRuleDao dynamicRuleDao() {
    if (_dynamicRuleDao != null) {
      return _dynamicRuleDao;
    } else {
      synchronized(this) {
        if(_dynamicRuleDao == null) {
          _dynamicRuleDao = new DynamicRuleDao(this);
        }
        return _dynamicRuleDao;
      }
    }
  }
}
