/*
 * Concrete database for the search_query table, built the same way as the speed dial one: no
 * auto-migrations, a schema helper as open delegate, and an invalidation tracker over search_query
 * alone. The SearchQueryDao is created once through daoLazy and shared by every getSearchQueryDao
 * call.
 */
package jp.prideto.berrybrowser.suggestion.db;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseSchemaHelper;
import unnamed.SearchQueryDao;
import androidx.room.InvalidationTracker;

public final class QueryHistoryDatabase_Impl extends QueryHistoryDatabase {
    // The DAO is created on first access.
    public final Lazy daoLazy = LazyKt.lazy(() -> new SearchQueryDao(this));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Observers are notified for search_query only; the empty maps add no shadow-table or view
        // mappings.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "search_query");
    }

    @Override
    public final DatabaseSchemaHelper createOpenDelegate() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        // One entry keyed by the SearchQueryDao class with an empty converter list; h() returns an
        // identical map.
        Map map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(SearchQueryDao.class), CollectionsKt.emptyList());
        return map;
    }

    public final Map h() {
        Map map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(SearchQueryDao.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final SearchQueryDao getSearchQueryDao() {
        return (SearchQueryDao) daoLazy.getValue();
    }

    @Override
    public void clearAllTables() {
        performClear(false, "search_query");
    }
}
