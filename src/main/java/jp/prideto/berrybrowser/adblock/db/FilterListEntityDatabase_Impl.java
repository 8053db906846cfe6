/*
 * Provides the filter-list entity database's overrides in the same shape as the other databases in
 * this package, with one difference: createAutoMigrations returns a migration instead of an empty
 * list. The DAO comes from a factory held in an ExtraProperty and reached through
 * filterListEntityDao. The table name is written in both createInvalidationTracker and
 * clearAllTables, so a rename must touch both.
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
import unnamed.ExtraProperty;
import unnamed.FilterListEntityDao;
import unnamed.vp1;

/**
 * Concrete FilterListEntityDatabase. Its table is named "ad_block_entity", not after the class,
 * and its DAO is typed FilterListEntityDao.
 */
public final class FilterListEntityDatabase_Impl
    extends FilterListEntityDatabase {

    public final ExtraProperty filterListEntityDaoLazy;

    public FilterListEntityDatabase_Impl() {
        // Builds the DAO lazily on first access
        final Function0 daoFactory = () -> new FilterListEntityDao(this);
        this.filterListEntityDaoLazy = new ExtraProperty(daoFactory);
    }

    @Override
    public List createAutoMigrations(Map autoMigrationSpecs) {
        // A new list is built on each call, holding one vp1 entry.
        final List list = new ArrayList();
        // Schema migration from version 9 to 10
        list.add(new vp1(9, 10, (byte) 1));
        return list;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final LinkedHashMap shadowTablesMap = new LinkedHashMap();
        final LinkedHashMap viewTables = new LinkedHashMap();
        // Both maps are empty, so only ad_block_entity itself is observed, not any shadow table or
        // view.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ad_block_entity");
    }

    @Override
    public DatabaseSchemaHelper createOpenDelegate() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        // Stays empty even with the auto-migration above, so no AutoMigrationSpec class has to be
        // supplied for it.
        final LinkedHashSet linkedHashSet = new LinkedHashSet();
        return linkedHashSet;
    }

    @Override
    public Map getRequiredTypeConverterClasses() {
        // Room consults this map for the type converters each DAO needs; the empty list means
        // none.
        final Map map = new LinkedHashMap();
        // FilterListEntityDao maps to CollectionsKt.emptyList(). getConverterMap below builds the
        // same single entry.
        map.put(Reflection.getOrCreateKotlinClass(FilterListEntityDao.class), CollectionsKt.emptyList());
        return map;
    }

    public Map getConverterMap() {
        final Map map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(FilterListEntityDao.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public FilterListEntityDao filterListEntityDao() {
        final Object value = this.filterListEntityDaoLazy.getValue();
        return (FilterListEntityDao) value;
    }

    @Override
    public void clearAllTables() {
        performClear(false, "ad_block_entity");
    }
}
