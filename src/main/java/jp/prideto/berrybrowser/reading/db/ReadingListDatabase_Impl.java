package jp.prideto.berrybrowser.reading.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseSchemaHelper;
import unnamed.EmptyValues;
import unnamed.ExtraProperty;
import unnamed.ReflectionHelper;
import unnamed.SessionHost;
import unnamed.SwitchProvider;
import unnamed.SyncRepository3;

public final class ReadingListDatabase_Impl extends ReadingListDatabase {
    /**
     * Every readingListDao call reads through this one holder, created once per database instance.
     */
    public final ExtraProperty readingListDaoLazy;

    public ReadingListDatabase_Impl() {
        SwitchProvider switchProvider = new SwitchProvider(this, (byte) 4);
        this.readingListDaoLazy = new ExtraProperty(switchProvider);
    }

    @Override
    public final List createMigrations() {
        // No migrations are supplied; a new empty list is returned on each call.
        return new ArrayList();
    }

    @Override
    public final SessionHost createSessionHost() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Both maps are passed empty, so no shadow tables or views are registered for this session
        // host.
        return new SessionHost(this, shadowTablesMap, viewTables, "read_it_later");
    }

    @Override
    public final DatabaseSchemaHelper createSchemaHelper() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public final Set getMigrationSpecs() {
        // No migration specs; a new empty set is returned on each call.
        return new LinkedHashSet();
    }

    @Override
    public final Map getTypeConverters() {
        Map map = new LinkedHashMap();
        // Only SyncRepository3 is registered, mapped to EmptyValues.EMPTY; the map is rebuilt on
        // every call.
        map.put(ReflectionHelper.createClass(SyncRepository3.class), EmptyValues.EMPTY);
        return map;
    }

    @Override
    public final Map getTypeConverterClasses() {
        Map map = new LinkedHashMap();
        map.put(ReflectionHelper.createClass(SyncRepository3.class), EmptyValues.EMPTY);
        return map;
    }

    @Override
    public final SyncRepository3 readingListDao() {
        // The cast fails if the holder ever yields something other than a SyncRepository3.
        return (SyncRepository3) this.readingListDaoLazy.getValue();
    }
}
