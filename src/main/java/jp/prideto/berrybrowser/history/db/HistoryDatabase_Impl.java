package jp.prideto.berrybrowser.history.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Continuation2;
import kotlin.collections.EmptyList;
import unnamed.HistoryDao;
import unnamed.KClassFactory;
import unnamed.LazyMatrix;
import unnamed.ServiceFactory;
import unnamed.TableData;

public final class HistoryDatabase_Impl extends HistoryDatabase {
    /**
     * Holds the DAO source; historyDao() reads it on every call.
     */
    public final LazyMatrix databaseLazy;

    public HistoryDatabase_Impl() {
        ServiceFactory initializer = new ServiceFactory(this, (byte) 13);
        this.databaseLazy = new LazyMatrix(initializer);
    }

    @Override
    public final Continuation2 createOpenHelper() {
        return new Continuation2(this);
    }

    @Override
    public final TableData createInvalidationTracker() {
        // Invalidation is tracked for the "history" table only, with both maps starting empty.
        return new TableData(this, new LinkedHashMap(), new LinkedHashMap(), "history");
    }

    @Override
    public final List createAutoMigrations() {
        // No automatic migrations, so a fresh empty list is returned on every call.
        return new ArrayList();
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        // No automatic migration specs either; each call returns a new empty set.
        return new LinkedHashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map typeConvertersMap = new LinkedHashMap<>();
        // HistoryDao maps to an empty list, so it needs no type converters.
        typeConvertersMap.put(KClassFactory.createClass(HistoryDao.class), EmptyList.INSTANCE);
        return typeConvertersMap;
    }

    @Override
    public final Map getTypeConverters() {
        Map typeConvertersMap = new LinkedHashMap<>();
        typeConvertersMap.put(KClassFactory.createClass(HistoryDao.class), EmptyList.INSTANCE);
        return typeConvertersMap;
    }

    @Override
    public final HistoryDao historyDao() {
        // The cast requires databaseLazy to yield a HistoryDao; any other value throws
        // ClassCastException.
        return (HistoryDao) this.databaseLazy.getValue();
    }
}
