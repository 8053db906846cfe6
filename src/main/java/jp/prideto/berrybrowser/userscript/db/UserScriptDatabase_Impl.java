/*
 * Supplies the concrete database for the user_script table. The DAO is produced through an
 * ExtraProperty holder, and both the parent's userScriptDao and getUserScriptDao read that same
 * holder. The invalidation tracker watches only user_script, no auto-migrations or migration specs
 * are declared, and clearing touches only that one table.
 */
package jp.prideto.berrybrowser.userscript.db;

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
import unnamed.UserScriptDaoImpl;
import unnamed.ExtraProperty;
import unnamed.UserScriptDao;

public final class UserScriptDatabase_Impl extends UserScriptDatabase {
    public final ExtraProperty userScriptDaoLazy;

    public UserScriptDatabase_Impl() {
        // The DAO is handed over as a provider rather than built here, so the ExtraProperty holder
        // decides when the DAO is constructed.
        Function0 provider = () -> new UserScriptDaoImpl(this);
        userScriptDaoLazy = new ExtraProperty(provider);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // The two empty maps mean no shadow tables and no views are mapped onto user_script.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "user_script");
    }

    @Override
    public final DatabaseSchemaHelper createOpenDelegate() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        Map map = new LinkedHashMap<>();
        // The DAO class maps to an empty list, which declares that it needs no type converters.
        map.put(Reflection.getOrCreateKotlinClass(UserScriptDao.class), CollectionsKt.emptyList());
        return map;
    }

    /**
     * This builds the same mapping as getRequiredTypeConverterClasses, as a new map on each call.
     */
    public final Map getTypeConverterClasses() {
        Map map = new LinkedHashMap<>();
        map.put(Reflection.getOrCreateKotlinClass(UserScriptDao.class), CollectionsKt.emptyList());
        return map;
    }

    @Override
    public final UserScriptDao getUserScriptDao() {
        return (UserScriptDao) userScriptDaoLazy.getValue();
    }

    @Override
    public void clearAllTables() {
        // user_script is the only table named, so it is the only one cleared.
        performClear(false, "user_script");
    }
}
