/*
 * Concrete database for the speed_dial table: it hands the base class an empty auto-migration list
 * and spec set, a schema helper as open delegate, and an invalidation tracker over that one table.
 * The DAO is built lazily from daoLazy, so getSpeedDialDao and the base class's speedDialDao
 * return the same instance on every call.
 */
package jp.prideto.berrybrowser.speeddial.db;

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
import unnamed.SpeedDialDaoImpl;
import androidx.room.InvalidationTracker;

public final class SpeedDialDatabase_Impl extends SpeedDialDatabase {
    // The DAO is created on first access.
    public final Lazy daoLazy = LazyKt.lazy(() -> new SpeedDialDaoImpl(this));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only speed_dial is tracked; the two empty maps add no shadow-table or view mappings, so
        // changes to other tables do not reach observers through this tracker.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "speed_dial");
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
        // Same single entry as h(), keyed by the SpeedDialDaoImpl class; keep the two maps matching.
        Map map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(SpeedDialDaoImpl.class), CollectionsKt.emptyList());
        return map;
    }

    public final Map h() {
        Map map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(SpeedDialDaoImpl.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final SpeedDialDaoImpl getSpeedDialDao() {
        // The cast holds only if SwitchProvider case 18 yields a SpeedDialDaoImpl; otherwise it
        // throws ClassCastException.
        return (SpeedDialDaoImpl) daoLazy.getValue();
    }

    @Override
    public void clearAllTables() {
        // Clears just speed_dial; the false flag tells performClear there are no foreign keys
        // whose checks need deferring.
        performClear(false, "speed_dial");
    }
}
