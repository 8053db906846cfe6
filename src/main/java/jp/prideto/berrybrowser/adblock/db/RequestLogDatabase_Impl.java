package jp.prideto.berrybrowser.adblock.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseSchemaHelper;
import unnamed.DialogEnumAdapter;
import unnamed.EmptyListHolder;
import unnamed.ExtraProperty;
import unnamed.ReflectionHelper;
import unnamed.SessionHost;
import unnamed.SwitchProvider;

/**
 * Concrete RequestLogDatabase over the "request_log" table, with no registered migrations.
 */
public final class RequestLogDatabase_Impl
    extends RequestLogDatabase {

    public final ExtraProperty requestLogDaoLazy;

    public RequestLogDatabase_Impl() {
        // Builds the DAO lazily on first access
        final SwitchProvider daoFactory = new SwitchProvider(this, (byte) 8);
        this.requestLogDaoLazy = new ExtraProperty(daoFactory);
    }

    @Override
    public List createMigrations() {
        // This returns a new empty list, so no schema migration steps exist for this database.
        return new ArrayList();
    }

    @Override
    public SessionHost createSessionHost() {
        final LinkedHashMap shadowTablesMap = new LinkedHashMap();
        final LinkedHashMap viewTables = new LinkedHashMap();
        // "request_log" is the only table name given to the session host. Both maps passed with it
        // are empty.
        return new SessionHost(this, shadowTablesMap, viewTables, "request_log");
    }

    @Override
    public DatabaseSchemaHelper createSchemaHelper() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public Set createTableNameSet() {
        final LinkedHashSet linkedHashSet = new LinkedHashSet();
        return linkedHashSet;
    }

    @Override
    public Map getDaoMap() {
        final Map map = new LinkedHashMap();
        // DialogEnumAdapter maps to EmptyListHolder.INSTANCE. getConverterMap below builds the
        // same single entry.
        map.put(ReflectionHelper.createClass(DialogEnumAdapter.class), EmptyListHolder.INSTANCE);
        return map;
    }

    @Override
    public Map getConverterMap() {
        final Map map = new LinkedHashMap();
        map.put(ReflectionHelper.createClass(DialogEnumAdapter.class), EmptyListHolder.INSTANCE);
        return map;
    }

    @Override
    public DialogEnumAdapter requestLogDao() {
        // Every call reads through the lazy property set up in the constructor, which is built
        // from a SwitchProvider.
        final Object value = this.requestLogDaoLazy.getValue();
        return (DialogEnumAdapter) value;
    }

}
