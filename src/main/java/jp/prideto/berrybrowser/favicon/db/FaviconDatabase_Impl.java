/*
 * Implements FaviconDatabase over the "bitmap" and "mapping" tables. Each DAO is built once,
 * lazily, through an ExtraProperty that passes it this database. The invalidation tracker watches
 * both tables, and clearAllTables deletes from both. There are no auto-migrations, and neither DAO
 * has type converters.
 */
package jp.prideto.berrybrowser.favicon.db;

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
import unnamed.FaviconMappingDao;
import unnamed.BitmapDao;

public final class FaviconDatabase_Impl extends FaviconDatabase {
    public final ExtraProperty bitmapDao$delegate;
    public final ExtraProperty mappingDao$delegate;

    public FaviconDatabase_Impl() {
        // The lambdas capture this, so a DAO receives the fully built database on the first
        // getBitmapDao or getMappingDao call rather than during construction.
        this.bitmapDao$delegate = new ExtraProperty(() -> new BitmapDao(this));
        this.mappingDao$delegate = new ExtraProperty(() -> new FaviconMappingDao(this));
    }

    @Override
    public List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views, so only the two named
        // tables are observed for changes.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "bitmap", "mapping");
    }

    @Override
    public DatabaseSchemaHelper createOpenDelegate() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public Map getRequiredTypeConverterClasses() {
        // Each DAO maps to an empty list, which tells Room it needs no type converters.
        Map map = new LinkedHashMap();

        List emptyList = CollectionsKt.emptyList();

        map.put(Reflection.getOrCreateKotlinClass(BitmapDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(FaviconMappingDao.class), emptyList);

        return map;
    }

    /**
     * Returns the same content as getRequiredTypeConverterClasses, a fresh map from each DAO to an
     * empty converter list.
     */
    public Map getDaoConverterClasses() {
        Map map = new LinkedHashMap();

        List emptyList = CollectionsKt.emptyList();

        map.put(Reflection.getOrCreateKotlinClass(BitmapDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(FaviconMappingDao.class), emptyList);

        return map;
    }

    @Override
    public BitmapDao getBitmapDao() {
        return (BitmapDao) bitmapDao$delegate.getValue();
    }

    @Override
    public FaviconMappingDao getMappingDao() {
        return (FaviconMappingDao) mappingDao$delegate.getValue();
    }

    @Override
    public void clearAllTables() {
        // The false argument tells Room there are no foreign keys to switch off while it deletes
        // from both tables.
        performClear(false, "bitmap", "mapping");
    }
}
