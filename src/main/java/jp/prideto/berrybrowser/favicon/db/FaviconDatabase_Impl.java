package jp.prideto.berrybrowser.favicon.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DaoProvider;
import unnamed.DatabaseSchemaHelper;
import unnamed.EmptyListHolder;
import unnamed.ExtraProperty;
import unnamed.MappingDao;
import unnamed.ReflectionHelper;
import unnamed.SessionHost;
import unnamed.SuspendingStore;

public final class FaviconDatabase_Impl extends FaviconDatabase {
    public final ExtraProperty bitmapDao$delegate;
    public final ExtraProperty mappingDao$delegate;

    /**
     * Each DAO is created on first access through DaoProvider, and the same instance is returned
     * afterwards.
     */
    public FaviconDatabase_Impl() {
        this.bitmapDao$delegate = new ExtraProperty(new DaoProvider(this, (byte) 0));
        this.mappingDao$delegate = new ExtraProperty(new DaoProvider(this, (byte) 1));
    }

    @Override
    public List createMigrations() {
        // There are no migrations, and the list is empty.
        return new ArrayList();
    }

    @Override
    public SessionHost createSessionHost() {
        // The session host tracks the two tables "bitmap" and "mapping".
        return new SessionHost(this, new LinkedHashMap(), new LinkedHashMap(), "bitmap", "mapping");
    }

    @Override
    public DatabaseSchemaHelper createSchemaHelper() {
        return new DatabaseSchemaHelper(this);
    }

    @Override
    public Set getMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public Map getDaoConverters() {
        // Both DAOs map to the same empty list, so neither DAO declares any type converters.
        Map map = new LinkedHashMap();

        EmptyListHolder emptyList = EmptyListHolder.INSTANCE;

        map.put(ReflectionHelper.createClass(SuspendingStore.class), emptyList);
        map.put(ReflectionHelper.createClass(MappingDao.class), emptyList);

        return map;
    }

    @Override
    public Map getDaoConverterClasses() {
        Map map = new LinkedHashMap();

        EmptyListHolder emptyList = EmptyListHolder.INSTANCE;

        map.put(ReflectionHelper.createClass(SuspendingStore.class), emptyList);
        map.put(ReflectionHelper.createClass(MappingDao.class), emptyList);

        return map;
    }

    @Override
    public SuspendingStore getBitmapDao() {
        return (SuspendingStore) bitmapDao$delegate.getValue();
    }

    @Override
    public MappingDao getMappingDao() {
        return (MappingDao) mappingDao$delegate.getValue();
    }
}
