package jp.prideto.berrybrowser.suggestion.db;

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
import unnamed.SwitchProvider;
import unnamed.lt4;
import androidx.room.InvalidationTracker;

public final class QueryHistoryDatabase_Impl extends QueryHistoryDatabase {
    // The DAO is created on first access.
    public final Lazy daoLazy = LazyKt.lazy(new SwitchProvider(this, (byte) 3));

    @Override
    public final List a() {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker b() {
        // The table name "search_query" is the only value given; both maps start empty.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "search_query");
    }

    @Override
    public final DatabaseSchemaHelper c() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public final Set f() {
        return new LinkedHashSet();
    }

    @Override
    public final Map g() {
        // Same single entry as h(), keyed by the SearchQueryDao class; keep the two maps matching.
        Map map = new LinkedHashMap();
        map.put(lt4.a(SearchQueryDao.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final Map h() {
        Map map = new LinkedHashMap();
        map.put(lt4.a(SearchQueryDao.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final SearchQueryDao getSearchQueryDao() {
        // The cast holds only if SwitchProvider case 3 yields a SearchQueryDao; otherwise it
        // throws ClassCastException.
        return (SearchQueryDao) daoLazy.getValue();
    }
}
