/*
 * Concrete database that supplies the setup pieces its base class asks for and hands out one
 * ReadItLaterDao. The constructor stores a provider in an ExtraProperty, and readingListDao reads
 * the DAO back from that holder. The invalidation tracker and clearAllTables both name the single
 * table "read_it_later". There are no auto-migrations and no required spec classes, and the open
 * delegate is a DatabaseSchemaHelper bound to this instance.
 */
package jp.prideto.berrybrowser.reading.db;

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
import unnamed.ReadItLaterDao;

public final class ReadingListDatabase_Impl extends ReadingListDatabase {
    public final ExtraProperty readingListDaoLazy;

    public ReadingListDatabase_Impl() {
        // The provider captures this database, so the DAO it builds is bound to this instance
        // rather than to a separate connection.
        Function0 switchProvider = () -> new ReadItLaterDao(this);
        this.readingListDaoLazy = new ExtraProperty(switchProvider);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // A fresh empty list means no automatic migrations are declared; the given spec map is not
        // consulted.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Both maps stay empty, so no shadow tables or views are registered and "read_it_later" is
        // the only tracked table.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "read_it_later");
    }

    @Override
    public final DatabaseSchemaHelper createOpenDelegate() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // An empty set means no auto-migration spec classes are required, which agrees with the
        // empty migration list above.
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        Map map = new LinkedHashMap();
        // Only ReadItLaterDao is registered, mapped to EmptyValues.EMPTY; the map is rebuilt on
        // every call.
        map.put(Reflection.getOrCreateKotlinClass(ReadItLaterDao.class), CollectionsKt.emptyList());
        return map;
    }

    /**
     * Builds the same one-entry map as getRequiredTypeConverterClasses, but without overriding
     * anything.
     */
    public final Map getTypeConverterClasses() {
        Map map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(ReadItLaterDao.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final ReadItLaterDao readingListDao() {
        // The cast fails if the holder ever yields something other than a ReadItLaterDao.
        return (ReadItLaterDao) this.readingListDaoLazy.getValue();
    }

    @Override
    public void clearAllTables() {
        // The table list here must match the one given to the invalidation tracker, or a table
        // would be tracked but not cleared, or cleared but not tracked.
        performClear(false, "read_it_later");
    }
}
