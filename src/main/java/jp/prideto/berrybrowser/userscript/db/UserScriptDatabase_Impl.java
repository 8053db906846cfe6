package jp.prideto.berrybrowser.userscript.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseOpenDelegate;
import unnamed.EmptyListValue;
import unnamed.LazyValue;
import unnamed.ReflectionHelper;
import unnamed.SwitchingProvider;
import unnamed.TableInvalidationTracker;
import unnamed.UserScriptDao;

public final class UserScriptDatabase_Impl extends UserScriptDatabase {
    /**
     * Built through the provider on first read; getUserScriptDao always returns the value held
     * here.
     */
    public final LazyValue userScriptDaoLazy;

    public UserScriptDatabase_Impl() {
        SwitchingProvider provider = new SwitchingProvider(this, (byte) 25);
        userScriptDaoLazy = new LazyValue(provider);
    }

    @Override
    public final List createAutoMigrations() {
        // No automatic migrations are declared, and each call returns a fresh empty list.
        return new ArrayList<>();
    }

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // Only the "user_script" table is tracked, with no shadow tables or views, so changes to
        // other tables raise no invalidation.
        return new TableInvalidationTracker(this, shadowTablesMap, viewTables, "user_script");
    }

    @Override
    public final DatabaseOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        // Maps the DAO class to an empty list, meaning it needs no type converters.
        Map map = new LinkedHashMap<>();
        map.put(ReflectionHelper.kotlinClass(UserScriptDao.class), EmptyListValue.INSTANCE);
        return map;
    }

    @Override
    public final Map getTypeConverterClasses() {
        // Same content as getRequiredTypeConverterClasses; keep the two in step.
        Map map = new LinkedHashMap<>();
        map.put(ReflectionHelper.kotlinClass(UserScriptDao.class), EmptyListValue.INSTANCE);
        return map;
    }

    @Override
    public final UserScriptDao getUserScriptDao() {
        return (UserScriptDao) userScriptDaoLazy.getValue();
    }
}
