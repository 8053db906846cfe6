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
import unnamed.HelperConfig;
import unnamed.HelperConfigBuilder;
import unnamed.SchemaAutoMigration;
import unnamed.SchemaMigration;
import unnamed.SchemaOpenCallback;
import unnamed.SchemaOpenDelegate;
import unnamed.SearchQueryDao;
import unnamed.SqliteHelper;
import androidx.room.InvalidationTracker;

public final class SearchQueryDatabase_Impl extends SearchQueryDatabase {
    public static final int FLAGS = 0;
    /**
     * Volatile so the unlocked read in searchQueryDao sees a DAO fully constructed by another
     * thread.
     */
    public volatile SearchQueryDao _searchQueryDao;

    @Override
    public final SqliteHelper createOpenHelper(DatabaseConfiguration config) {
        SchemaOpenCallback _openHelper = new SchemaOpenCallback(config, new SchemaOpenDelegate(this, 2, 12), "14660a301cb695af6a7d69c8e70fa8f8", "cf62528996bf816d1b4476b3b9dd4323");
        HelperConfigBuilder _builder = HelperConfig.builder(config.context);
        _builder.name = config.name;
        _builder.callback = _openHelper;
        HelperConfig _helper = _builder.build();
        // The helper comes from the factory in config, named after config's database.
        return config.helperFactory.create(_helper);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // search_query is the only table watched for changes, and both maps start empty.
        return new InvalidationTracker(this, new HashMap<String, Set<String>>(0), new HashMap<String, Set<String>>(0), "search_query");
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap specs) {
        return Arrays.asList(new SchemaMigration[]{new SchemaAutoMigration(12, 0)});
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
        // Fast path without locking, since the method only assigns the field while it is null.
        if (this._searchQueryDao != null) {
            return this._searchQueryDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // after the first check.
                if(this._searchQueryDao == null) {
                    this._searchQueryDao = new SearchQueryDao(this);
                }
                _res = this._searchQueryDao;
            }
            return _res;
        }
    }
}
