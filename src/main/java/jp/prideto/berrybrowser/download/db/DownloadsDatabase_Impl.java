/*
 * Room implementation of the downloads database. The DAO is obtained on request through a holder
 * built in the constructor. The invalidation tracker and clearAllTables both act on the one table
 * named downloads, and opening is handed to DatabaseSchemaHelper. The converter and migration
 * collections are built fresh on every call, and getRequiredTypeConverterClasses and h return
 * equal maps.
 */
package jp.prideto.berrybrowser.download.db;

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

import unnamed.DatabaseSchemaHelper;
import unnamed.DownloadStatusCodec;
import unnamed.ExtraProperty;
import unnamed.vp1;

public final class DownloadsDatabase_Impl extends DownloadsDatabase {

    /**
     * Wraps the DAO factory; getDownloadDao obtains the DAO from it through getValue instead of
     * constructing one itself.
     */
    public final ExtraProperty daoLazy;

    public DownloadsDatabase_Impl() {
        // The lambda captures this database, so the DAO it builds is bound to this instance.
        Function0 serviceFactory = () -> new DownloadStatusCodec(this);
        daoLazy = new ExtraProperty(serviceFactory);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        List migrationsList = new ArrayList();
        // Only one migration object is registered, and getRequiredAutoMigrationSpecClasses returns
        // an empty set, so no spec class has to be supplied for it.
        migrationsList.add(new vp1(7, 8, (byte) 0));
        return migrationsList;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Map map = new LinkedHashMap();
        Map map2 = new LinkedHashMap();
        // Both maps are empty, so the tracker watches the downloads table with no shadow tables
        // and no views mapped onto it.
        return new InvalidationTracker(this, map, map2, "downloads");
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
        Map requiredTypeConverters = new LinkedHashMap();
        // Maps the DAO class to an empty list, meaning it needs no type converters.
        requiredTypeConverters.put(Reflection.getOrCreateKotlinClass(DownloadStatusCodec.class), CollectionsKt.emptyList());
        return requiredTypeConverters;
    }

    public final Map h() {
        Map typeConverters = new LinkedHashMap();
        typeConverters.put(Reflection.getOrCreateKotlinClass(DownloadStatusCodec.class), CollectionsKt.emptyList());
        return typeConverters;
    }

    @Override
    public final DownloadStatusCodec getDownloadDao() {
        return (DownloadStatusCodec) daoLazy.getValue();
    }

    @Override
    public void clearAllTables() {
        // Only the downloads table is cleared, and false tells performClear that no foreign keys
        // need handling.
        performClear(false, "downloads");
    }
}
