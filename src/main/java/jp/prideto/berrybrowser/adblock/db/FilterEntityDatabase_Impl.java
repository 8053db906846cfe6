/*
 * Concrete filter entity database that connects Room's open helper and invalidation tracker to the
 * table ad_block_entity and lazily creates its DAO. f turns the caller's configuration into an
 * SQLite open helper whose delegate refers back to this database. e registers ad_block_entity for
 * change observers. g returns four migration objects in a fixed order, while h and i return an
 * empty set and a per-DAO map with an empty list. getFilterEntityDao ensures that all callers of
 * one database instance share a single DAO.
 */
package jp.prideto.berrybrowser.adblock.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseMigration;
import unnamed.DatabaseOpenDelegate;
import unnamed.FilterEntityDao;
import unnamed.FilterEntityMigration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

public final class FilterEntityDatabase_Impl extends FilterEntityDatabase {
    /**
     * Set in the static block, so RESERVED is not a compile-time constant and is read at run time.
     */
    public static final int RESERVED;
    public volatile FilterEntityDao filterEntityDao;

    static {
        RESERVED = 0;
    }

    @Override // unnamed.kc3
    public final InvalidationTracker e() {
        // With empty shadow-table and view maps, only ad_block_entity is tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ad_block_entity");
    }

    @Override // unnamed.kc3
    public final SupportSQLiteOpenHelper f(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new DatabaseOpenDelegate(this, 7, 4), "f329eecb3cb232759d4bc7823145d32e", "95c02b7f9c28c40a5c7901175a6d9183");
        String str = config.name;
        Context context = config.context;
        // This fails with IllegalArgumentException before any helper configuration is built when
        // the context is missing.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name means an in-memory database; the false flags disable the no-backup directory
        // and data loss on recovery.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // unnamed.kc3
    public final List g() {
        // The list is fixed-size and keeps this order. The explicit null marker selects the
        // DatabaseMigration constructor overload that takes a Kotlin DefaultConstructorMarker.
        return Arrays.asList(new Migration[]{new FilterEntityMigration(0), new DatabaseMigration(3, (DefaultConstructorMarker) null), new FilterEntityMigration(1), new FilterEntityMigration(2)});
    }

    @Override // unnamed.kc3
    public final Set h() {
        return new HashSet();
    }

    @Override // unnamed.kc3
    public final Map i() {
        HashMap hashMap = new HashMap();
        hashMap.put(FilterEntityDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final FilterEntityDao getFilterEntityDao() {
        FilterEntityDao _filterEntityDao;
        // Fast path through the volatile field once the DAO exists.
        if (this.filterEntityDao != null) {
            return this.filterEntityDao;
        }
        // The second null check under this instance's monitor keeps concurrent first calls from
        // creating two DAOs.
        synchronized (this) {
            if (this.filterEntityDao == null) {
                this.filterEntityDao = new FilterEntityDao(this);
            }
            _filterEntityDao = this.filterEntityDao;
        }
        return _filterEntityDao;
    }
}
