/*
 * Implements the search query database as a Room database over the single search_query table. Room
 * calls the overridden factory methods to build the open delegate, the invalidation tracker and
 * the auto-migration list. Callers get the DAO through searchQueryDao, which builds it once and
 * then returns the cached instance.
 */
package jp.prideto.berrybrowser.suggestion.db;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import unnamed.SearchQueryDao;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import unnamed.OpenDelegate;
import unnamed.vp1;

public final class SearchQueryDatabase_Impl extends SearchQueryDatabase {
    public static final int FLAGS = 0;
    /**
     * Volatile so a DAO assigned under the lock is seen fully built by threads reading it on the
     * unlocked fast path.
     */
    public volatile SearchQueryDao _searchQueryDao;

    @Override
    public final OpenDelegate createOpenDelegate() {
        return new OpenDelegate(this, 2, 12);
    }

    @Override
    public void clearAllTables() {
        performClear(false, "search_query");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow tables or views, and only search_query is
        // tracked for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "search_query");
    }

    @Override
    public final List getAutoMigrations(Map specs) {
        return Arrays.asList(new Migration[]{new vp1(1, 2, (byte) 2)});
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        map.put(SearchQueryDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final SearchQueryDao searchQueryDao() {
        SearchQueryDao _res;
        if (this._searchQueryDao != null) {
            return this._searchQueryDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and entering the synchronized block.
                if(this._searchQueryDao == null) {
                    this._searchQueryDao = new SearchQueryDao(this);
                }
                _res = this._searchQueryDao;
            }
            return _res;
        }
    }
}
