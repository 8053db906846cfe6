package jp.prideto.berrybrowser.search_impl.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AutoMigrationWithParam;
import androidx.room.DatabaseConfiguration;
import unnamed.MigrationParam;
import unnamed.OpenCallback;
import unnamed.OpenDelegate;
import unnamed.OpenHelper;
import unnamed.OpenHelperConfig;
import unnamed.SchemaMigration;
import unnamed.SearchQueryDao;
import androidx.room.InvalidationTracker;

public final class SearchQueryDatabase_Impl extends SearchQueryDatabase {
  public static final int STABILITY;
  public volatile SearchQueryDao _searchQueryDao;

  static {
    STABILITY = 0;
  }

  @Override
  public OpenHelper createOpenHelper(DatabaseConfiguration config) {
    final OpenCallback _openCallback = new OpenCallback(config, new OpenDelegate(this, 2, 9), "14660a301cb695af6a7d69c8e70fa8f8", "cf62528996bf816d1b4476b3b9dd4323");
    final Context _context = config.context;
    final String _name = config.name;
    // Checked before the helper factory runs; the name is passed through unchecked and may be
    // null.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final OpenHelperConfig _sqliteConfig = new OpenHelperConfig(_context, _name, _openCallback, false);
    final OpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps: no shadow tables or views, only "search_query" is tracked.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_query");
  }

  @Override
  public Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // No type converters are required by this DAO.
    _typeConvertersMap.put(SearchQueryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List createAutoMigrations(final Map autoMigrationSpecs) {
    // One migration, built with a null parameter.
    return Arrays.asList(new SchemaMigration[]{new AutoMigrationWithParam(8, (MigrationParam) null)});
  }

  @Override
  public SearchQueryDao queryDao() {
    // Lock-free read once the DAO exists; volatile ensures a reader never sees a partly built
    // instance.
    if (_searchQueryDao != null) {
      return _searchQueryDao;
    } else {
      synchronized(this) {
        // Re-checked inside the lock so concurrent first callers share a single DAO.
        if(_searchQueryDao == null) {
          _searchQueryDao = new SearchQueryDao(this);
        }
        return _searchQueryDao;
      }
    }
  }
}
