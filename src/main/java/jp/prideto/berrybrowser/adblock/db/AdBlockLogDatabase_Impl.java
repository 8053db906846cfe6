/*
 * Concrete ad block log database that connects Room's open helper and invalidation tracker to the
 * single table ad_block_log and creates its DAO on demand. f builds the SQLite open helper from
 * the configuration the caller supplies, and e tracks ad_block_log for change observers. g, h and
 * i report an empty migration list, an empty set and an empty list for the one DAO class.
 * getAdBlockLogDao creates at most one DAO per database instance. d empties the table, then
 * checkpoints the write-ahead log and vacuums the file.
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

import unnamed.AdBlockLogDao;
import unnamed.DatabaseOpenDelegate;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;

public final class AdBlockLogDatabase_Impl extends AdBlockLogDatabase {
    /**
     * Because RESERVED is assigned in the static block and not in its declaration, it is not a
     * compile-time constant, so other classes read the field at run time and never inline the 0.
     */
    public static final int RESERVED;
    public volatile AdBlockLogDao adBlockLogDao;

    static {
        RESERVED = 0;
    }

    @Override // unnamed.kc3
    public final InvalidationTracker e() {
        // The two empty maps mean there are no shadow tables and no views, so only ad_block_log
        // itself is watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "ad_block_log");
    }

    @Override // unnamed.kc3
    public final SupportSQLiteOpenHelper f(DatabaseConfiguration config) {
        // RoomOpenHelper checks the opened file against the two hash strings, and the delegate
        // carries this database into the open callbacks.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new DatabaseOpenDelegate(this, 4, 0), "2412a80d03d5e4d0a48f26c8af4de6c5", "c50c6422fda51501578f2ba4ea669774");
        String str = config.name;
        Context context = config.context;
        // This check runs before any helper configuration is built, so a configuration without a
        // context fails with IllegalArgumentException and no open helper is created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name from the configuration yields an in-memory database; the two false flags
        // keep the file out of the no-backup directory and disallow data loss on recovery.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // unnamed.kc3
    public final List g() {
        // Arrays.asList over an empty array gives a fixed-size empty list, so callers cannot add
        // to it.
        return Arrays.asList(new Migration[0]);
    }

    @Override // unnamed.kc3
    public final Set h() {
        return new HashSet();
    }

    @Override // unnamed.kc3
    public final Map i() {
        HashMap hashMap = new HashMap();
        // A new map is built on each call, with the DAO class mapped to an empty list.
        hashMap.put(AdBlockLogDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final AdBlockLogDao getAdBlockLogDao() {
        AdBlockLogDao _adBlockLogDao;
        // Fast path: the volatile read lets callers skip the lock once the DAO exists.
        if (this.adBlockLogDao != null) {
            return this.adBlockLogDao;
        }
        // The second null check under the lock stops two threads that both saw null from each
        // creating a DAO; the lock is this instance's monitor.
        synchronized (this) {
            if (this.adBlockLogDao == null) {
                this.adBlockLogDao = new AdBlockLogDao(this);
            }
            _adBlockLogDao = this.adBlockLogDao;
        }
        return _adBlockLogDao;
    }

    @Override // unnamed.kc3
    public final void d() {
        a();
        SupportSQLiteDatabase db = d.getWritableDatabase();
        try {
            c();
            // Removes every row but keeps the table and its schema.
            db.execSQL("DELETE FROM `ad_block_log`");
            p();
        } finally {
            l();
            // Runs in the finally block, so the checkpoint happens even when the delete throws;
            // the returned cursor is closed at once because only the side effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM rebuilds the file to give back the pages freed by the delete. It is skipped
            // when db.inTransaction() reports true.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
