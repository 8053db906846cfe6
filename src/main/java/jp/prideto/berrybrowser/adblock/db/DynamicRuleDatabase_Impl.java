/*
 * Concrete dynamic rule database that connects Room's open helper and invalidation tracker to the
 * table dynamic_host_rule and lazily creates its DAO. f turns the caller's configuration into an
 * SQLite open helper whose delegate refers back to this database. e watches dynamic_host_rule for
 * change observers. g returns the single migration object, while h and i return an empty set and a
 * per-DAO map with an empty list. getDynamicRuleDao guarantees one DAO per database instance
 * through double-checked locking on the volatile field.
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
import unnamed.DynamicRuleDao;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;

public final class DynamicRuleDatabase_Impl extends DynamicRuleDatabase {
    /**
     * Set in the static block, so RESERVED is not a compile-time constant and callers read the
     * field at run time.
     */
    public static final int RESERVED;
    public volatile DynamicRuleDao dynamicRuleDao;

    static {
        RESERVED = 0;
    }

    @Override // unnamed.kc3
    public final InvalidationTracker e() {
        // No shadow tables and no views are declared, so change tracking covers only
        // dynamic_host_rule.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "dynamic_host_rule");
    }

    @Override // unnamed.kc3
    public final SupportSQLiteOpenHelper f(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new DatabaseOpenDelegate(this, 2, 3), "2f8b0705f643c9c28a5ef8f55d36ddca", "1469263c60afe7db8967353bf9536ffd");
        String str = config.name;
        Context context = config.context;
        // This fails fast with IllegalArgumentException before the helper configuration is built
        // when the configuration has no context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags keep the database out of the no-backup directory and disallow data
        // loss on recovery; a null name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // unnamed.kc3
    public final List g() {
        // The returned list is fixed-size and holds exactly one migration.
        return Arrays.asList(new Migration[]{new DatabaseMigration(2)});
    }

    @Override // unnamed.kc3
    public final Set h() {
        return new HashSet();
    }

    @Override // unnamed.kc3
    public final Map i() {
        HashMap hashMap = new HashMap();
        hashMap.put(DynamicRuleDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final DynamicRuleDao getDynamicRuleDao() {
        DynamicRuleDao _dynamicRuleDao;
        // The lock-free read of the volatile field returns the DAO once it has been published.
        if (this.dynamicRuleDao != null) {
            return this.dynamicRuleDao;
        }
        // This re-checks under this instance's monitor, so concurrent first callers still share
        // one DAO.
        synchronized (this) {
            if (this.dynamicRuleDao == null) {
                this.dynamicRuleDao = new DynamicRuleDao(this);
            }
            _dynamicRuleDao = this.dynamicRuleDao;
        }
        return _dynamicRuleDao;
    }
}
