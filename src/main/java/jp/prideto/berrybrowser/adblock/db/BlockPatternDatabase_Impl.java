/*
 * Provides the block-pattern database's overrides, each building a new object when called and all
 * naming the same single table. The DAO comes from a factory held in an ExtraProperty and reached
 * through blockPatternDao. The table name is written in both createInvalidationTracker and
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
import unnamed.BlockPatternDao;

/**
 * Concrete BlockPatternDatabase over the "block_pattern" table. Its DAO type is BlockPatternDao.
 */
public final class BlockPatternDatabase_Impl
    extends BlockPatternDatabase {

    public final ExtraProperty blockPatternDaoLazy;

    public BlockPatternDatabase_Impl() {
        // Builds the DAO lazily on first access
        final Function0 daoFactory = () -> new BlockPatternDao(this);
        this.blockPatternDaoLazy = new ExtraProperty(daoFactory);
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
        // Empty shadow-table and view maps, so only block_pattern itself is observed.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "block_pattern");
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
        // BlockPatternDao maps to CollectionsKt.emptyList(). getConverterMap below builds the same
        // single entry.
        map.put(Reflection.getOrCreateKotlinClass(BlockPatternDao.class), CollectionsKt.emptyList());
        return map;
    }

    public Map getConverterMap() {
        final Map map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(BlockPatternDao.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public BlockPatternDao blockPatternDao() {
        final Object value = this.blockPatternDaoLazy.getValue();
        return (BlockPatternDao) value;
    }

    @Override
    public void clearAllTables() {
        performClear(false, "block_pattern");
    }
}
