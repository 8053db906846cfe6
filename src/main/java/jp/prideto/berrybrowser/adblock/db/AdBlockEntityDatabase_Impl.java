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
import unnamed.AutoMigration;
import unnamed.AutoMigrationWithParam;
import androidx.room.DatabaseConfiguration;
import unnamed.OpenCallback;
import unnamed.OpenDelegate;
import unnamed.OpenHelper;
import unnamed.OpenHelperConfig;
import androidx.room.migration.Migration;
import androidx.room.InvalidationTracker;

public final class AdBlockEntityDatabase_Impl extends AdBlockEntityDatabase {
  public static final int STABILITY;
  public volatile AdBlockEntityDao _adBlockDao;

  static {
    STABILITY = 0;
  }

  @Override
  public OpenHelper createOpenHelper(DatabaseConfiguration config) {
    final OpenCallback _openCallback = new OpenCallback(config, new OpenDelegate(this, 7, 0), "f329eecb3cb232759d4bc7823145d32e", "95c02b7f9c28c40a5c7901175a6d9183");
    final Context _context = config.context;
    final String _name = config.name;
    // Fails before the helper factory is called; a null name is not rejected here.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final OpenHelperConfig _sqliteConfig = new OpenHelperConfig(_context, _name, _openCallback, false);
    final OpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so only "ad_block_entity" is tracked.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_block_entity");
  }

  @Override
  public Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(AdBlockEntityDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List createAutoMigrations(final Map autoMigrationSpecs) {
    // Arrays.asList gives a fixed-size list, so entries cannot be added or removed.
    return Arrays.asList(new Migration[]{
        new AutoMigration(0),
        new AutoMigrationWithParam(0),
        new AutoMigration(1),
        new AutoMigration(2)});
  }

  @Override
  public AdBlockEntityDao getDao() {
    // Fast path: once set, the field is read without locking, and volatile makes the fully built
    // DAO visible to other threads.
    if (_adBlockDao != null) {
      return _adBlockDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check still create
        // only one DAO.
        if(_adBlockDao == null) {
          _adBlockDao = new AdBlockEntityDao(this);
        }
        return _adBlockDao;
      }
    }
  }
}
