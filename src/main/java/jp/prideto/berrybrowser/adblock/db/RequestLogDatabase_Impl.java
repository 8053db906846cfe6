/*
 * Backs RequestLogDatabase with its database overrides, each building a new object per call and
 * all naming the single table request_log. Its DAO comes from a factory kept in an ExtraProperty
 * that constructs RequestLogDao directly, reached through requestLogDao. The table name is written
 * in both createInvalidationTracker and clearAllTables, so a rename must touch both.
 */
package jp.prideto.berrybrowser.adblock.db;

import androidx.room.InvalidationTracker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseSchemaHelper;
import unnamed.RequestLogDao;
import unnamed.ExtraProperty;

public final class RequestLogDatabase_Impl
    extends RequestLogDatabase {

    public final ExtraProperty requestLogDaoLazy;

    public RequestLogDatabase_Impl() {
        // Builds the DAO lazily on first access
        final Function0 daoFactory = () -> new RequestLogDao(this);
        this.requestLogDaoLazy = new ExtraProperty(daoFactory);
    }

    @Override
    public List createAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations: a new empty list on each call.
        return new ArrayList();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final LinkedHashMap shadowTablesMap = new LinkedHashMap();
        final LinkedHashMap viewTables = new LinkedHashMap();
        // With both maps empty, only request_log itself is observed.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "request_log");
    }

    @Override
    public DatabaseSchemaHelper createOpenDelegate() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        final LinkedHashSet linkedHashSet = new LinkedHashSet();
        return linkedHashSet;
    }

    @Override
    public Map getRequiredTypeConverterClasses() {
        // Room consults this map for the type converters each DAO needs; the empty list means
        // none.
        final Map map = new LinkedHashMap();
        // RequestLogDao maps to CollectionsKt.emptyList(). getConverterMap below builds the
        // same single entry.
        map.put(Reflection.getOrCreateKotlinClass(RequestLogDao.class), CollectionsKt.emptyList());
        return map;
    }

    public Map getConverterMap() {
        final Map map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(RequestLogDao.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public RequestLogDao requestLogDao() {
        // Returns the factory's result cast to RequestLogDao.
        final Object value = this.requestLogDaoLazy.getValue();
        return (RequestLogDao) value;
    }

    @Override
    public void clearAllTables() {
        performClear(false, "request_log");
    }
}
