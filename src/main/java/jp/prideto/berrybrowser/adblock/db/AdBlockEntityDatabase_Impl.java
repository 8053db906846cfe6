/*
 * Room-style database class for the single table "ad_block_entity". createOpenHelper builds a
 * RoomOpenHelper callback, checks that the configuration has a context, and hands a
 * SupportSQLiteOpenHelper configuration to the configured factory. The invalidation tracker and
 * clearAllTables both name only that one table. The class declares no type converters and no
 * auto-migration specs, returns a fixed list of migrations, and creates one shared DAO on first
 * request.
 */
package jp.prideto.berrybrowser.adblock.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdBlockEntityDao;
import unnamed.DatabaseMigration;
import unnamed.FilterEntityMigration;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import unnamed.DatabaseOpenDelegate;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.InvalidationTracker;

public final class AdBlockEntityDatabase_Impl extends AdBlockEntityDatabase {
  public static final int STABILITY;
  public volatile AdBlockEntityDao _adBlockDao;

  static {
    STABILITY = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseOpenDelegate(this, 7, 4), "f329eecb3cb232759d4bc7823145d32e", "95c02b7f9c28c40a5c7901175a6d9183");
    final Context _context = config.context;
    final String _name = config.name;
    // The context check runs after the callback is built but before the SQLite configuration, so a
    // missing context stops creation with IllegalArgumentException before the factory is called.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker watches only the named table, with no shadow tables and
    // no views.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_block_entity");
  }

  @Override
  public Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // The DAO class is mapped to an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(AdBlockEntityDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // The set is empty, so this database declares no auto-migration specs.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List createAutoMigrations(final Map autoMigrationSpecs) {
    // The autoMigrationSpecs argument is not read. Arrays.asList gives a fixed-size list backed by
    // the array, so the four migrations keep this order and entries cannot be added or removed.
    return Arrays.asList(new Migration[]{
        new FilterEntityMigration(0),
        new DatabaseMigration(3),
        new FilterEntityMigration(1),
        new FilterEntityMigration(2)});
  }

  @Override
  public AdBlockEntityDao getDao() {
    // This is double-checked locking: the volatile read skips the lock once the DAO exists, and
    // the second check inside synchronized makes sure that racing threads create only one
    // instance.
    if (_adBlockDao != null) {
      return _adBlockDao;
    } else {
      synchronized(this) {
        if(_adBlockDao == null) {
          _adBlockDao = new AdBlockEntityDao(this);
        }
        return _adBlockDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    performClear(false, "ad_block_entity");
  }
}
