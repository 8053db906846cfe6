/*
 * Implementation of SiteSettingsDatabase for androidx.room over the two tables "settings" and
 * "zoom". Each DAO is built by a lambda that passes this database in, and the lambda is wrapped in
 * an ExtraProperty. Each accessor casts that property's value back to its DAO type. The other
 * overrides report no auto migrations, no required spec classes, and both DAO classes with empty
 * converter lists. clearAllTables clears both tables.
 */
package jp.prideto.berrybrowser.site_impl.db;

import androidx.room.InvalidationTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.SiteZoomDao;
import unnamed.ExtraProperty;
import unnamed.SettingsDao;
import unnamed.DatabaseSchemaHelper;

public final class SiteSettingsDatabase_Impl
extends SiteSettingsDatabase {
    public final ExtraProperty settingsDaoProvider;
    public final ExtraProperty zoomDaoProvider;

    public SiteSettingsDatabase_Impl() {
        // The byte picks the DAO. 0 must yield a SettingsDao and 1 a SiteZoomDao, or
        // the casts in the accessors fail.
        Function0 settingsLoader = () -> new SettingsDao(this);
        this.settingsDaoProvider = new ExtraProperty(settingsLoader);
        Function0 zoomLoader = () -> new SiteZoomDao(this);
        this.zoomDaoProvider = new ExtraProperty(zoomLoader);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // A new mutable list on each call, holding no migrations.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Both maps are passed in empty, and the table names here match those cleared in
        // clearAllTables.
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "settings", "zoom");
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
        // Both DAO classes map to the same CollectionsKt.emptyList() value. h() builds the same map, so a new DAO must
        // be added to both.
        List empty = CollectionsKt.emptyList();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SettingsDao.class), empty);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SiteZoomDao.class), empty);
        return linkedHashMap;
    }

    /**
     * Returns a new map on each call.
     */
    public final Map h() {
        List empty = CollectionsKt.emptyList();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SettingsDao.class), empty);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SiteZoomDao.class), empty);
        return linkedHashMap;
    }

    @Override
    public final SettingsDao settingsDao() {
        // The cast holds because settingsDaoProvider wraps the lambda that builds a SettingsDao.
        return (SettingsDao)this.settingsDaoProvider.getValue();
    }

    @Override
    public final SiteZoomDao zoomDao() {
        // The cast holds because zoomDaoProvider wraps the lambda that builds a SiteZoomDao.
        return (SiteZoomDao)this.zoomDaoProvider.getValue();
    }

    @Override
    public void clearAllTables() {
        // Lists the same two tables given to the InvalidationTracker, so a new table must be added
        // in both places.
        performClear(false, "settings", "zoom");
    }
}
