/*
 * Implements the history database. historyDao() returns the value the ExtraProperty yields from an
 * initializer that builds a HistoryDao over this database. The open delegate is a
 * DatabaseSchemaHelper over this instance. The invalidation tracker watches the single "history"
 * table, which is also the table clearAllTables wipes. No auto-migrations or migration specs are
 * reported. Both type-converter maps key HistoryDao's class to an empty list.
 */
package jp.prideto.berrybrowser.history.db;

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
import unnamed.HistoryDao;
import unnamed.ExtraProperty;

public final class HistoryDatabase_Impl extends HistoryDatabase {
    /**
     * Wraps the initializer from the constructor; historyDao() is the only reader of its value.
     */
    public final ExtraProperty databaseLazy;

    public HistoryDatabase_Impl() {
        Function0 initializer = () -> new HistoryDao(this);
        this.databaseLazy = new ExtraProperty(initializer);
    }

    @Override
    public final DatabaseSchemaHelper createOpenDelegate() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no view-to-table links, so only "history"
        // is tracked.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "history");
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        Map typeConvertersMap = new LinkedHashMap<>();
        // Registers HistoryDao with no converter classes; getTypeConverters below builds an
        // identical map.
        typeConvertersMap.put(Reflection.getOrCreateKotlinClass(HistoryDao.class), CollectionsKt.emptyList());
        return typeConvertersMap;
    }

    public final Map getTypeConverters() {
        Map typeConvertersMap = new LinkedHashMap<>();
        typeConvertersMap.put(Reflection.getOrCreateKotlinClass(HistoryDao.class), CollectionsKt.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final HistoryDao historyDao() {
        return (HistoryDao) this.databaseLazy.getValue();
    }

    @Override
    public void clearAllTables() {
        // The false argument tells performClear that it need not handle foreign keys while
        // clearing "history".
        performClear(false, "history");
    }
}
