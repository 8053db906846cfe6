package jp.prideto.berrybrowser.adblock.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AllowPatternDao;
import unnamed.DatabaseSchemaHelper;
import unnamed.EmptyListHolder;
import unnamed.ExtraProperty;
import unnamed.ProviderFactory3;
import unnamed.ReflectionHelper;
import unnamed.SessionHost;

/**
 * Concrete AllowPatternDatabase over the "allow_pattern" table, with no registered migrations.
 */
public final class AllowPatternDatabase_Impl
    extends AllowPatternDatabase {

    public final ExtraProperty allowPatternDaoLazy;

    public AllowPatternDatabase_Impl() {
        // Builds the DAO lazily on first access
        final ProviderFactory3 daoFactory = new ProviderFactory3(this, (byte) 8);
        this.allowPatternDaoLazy = new ExtraProperty(daoFactory);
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
        // "allow_pattern" is the only table name given to the session host. Both maps passed with
        // it are empty.
        return new SessionHost(this, shadowTablesMap, viewTables, "allow_pattern");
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
        // The DAO class maps to EmptyListHolder.INSTANCE. getConverterMap below builds the same
        // single entry.
        map.put(ReflectionHelper.createClass(AllowPatternDao.class), EmptyListHolder.INSTANCE);
        return map;
    }

    @Override
    public Map getConverterMap() {
        final Map map = new LinkedHashMap();
        map.put(ReflectionHelper.createClass(AllowPatternDao.class), EmptyListHolder.INSTANCE);
        return map;
    }

    @Override
    public AllowPatternDao allowPatternDao() {
        // Every call reads through the lazy property set up in the constructor. That property is
        // the only source of the DAO.
        final Object value = this.allowPatternDaoLazy.getValue();
        return (AllowPatternDao) value;
    }

}
