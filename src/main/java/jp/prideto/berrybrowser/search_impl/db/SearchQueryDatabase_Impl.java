/*
 * Room-style database class for the single table "search_query". Unlike the ad-block database, it
 * returns an OpenDelegate and does not build the SQLite helper itself. The invalidation tracker
 * and clearAllTables cover only that table. The class declares no type converters and no
 * auto-migration specs, supplies one migration, and creates its DAO lazily as a single shared
 * instance.
 */
package jp.prideto.berrybrowser.search_impl.db;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;
import unnamed.OpenDelegate;
import unnamed.vp1;
import unnamed.SearchQueryDao;
import androidx.room.InvalidationTracker;

public final class SearchQueryDatabase_Impl extends SearchQueryDatabase {
  public static final int STABILITY;
  public volatile SearchQueryDao _searchQueryDao;

  static {
    STABILITY = 0;
  }

  @Override
  public OpenDelegate createOpenDelegate() {
    return new OpenDelegate(this, 2, 9);
  }

  @Override
  public void clearAllTables() {
    performClear(false, "search_query");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    // The shadow-table and view maps are empty, so change notifications come only from
    // search_query.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_query");
  }

  @Override
  public Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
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
    // The autoMigrationSpecs argument is ignored. The result is a fixed-size list with exactly one
    // migration.
    return Arrays.asList(new Migration[]{new vp1(1, 2, (byte) 2)});
  }

  @Override
  public SearchQueryDao queryDao() {
    // The field is volatile and is checked again under the lock, so concurrent first calls share a
    // single SearchQueryDao.
    if (_searchQueryDao != null) {
      return _searchQueryDao;
    } else {
      synchronized(this) {
        if(_searchQueryDao == null) {
          _searchQueryDao = new SearchQueryDao(this);
        }
        return _searchQueryDao;
      }
    }
  }
}
