/*
 * Manages the speed-dial store through Room at schema version 3 and hands out one shared DAO.
 * createOpenHelper builds a RoomOpenHelper around a delegate. The delegate creates or drops
 * `speed_dial`, relays create and open events to registered callbacks, and after a migration
 * checks that all seven columns still match their expected type, nullability and key position. The
 * resulting helper comes from the open-helper factory in the configuration. The invalidation
 * tracker watches `speed_dial` for observers, clearAllTables wipes and compacts the table, and
 * getSpeedDialDao creates the DAO on first use.
 */
package jp.prideto.berrybrowser.speeddial.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.SpeedDialDaoImpl;

public final class SpeedDialDatabase_Impl extends SpeedDialDatabase {
    public volatile SpeedDialDaoImpl speedDialDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 3 is compared with the file's stored version, so an older file needs migrations
        // covering each step up to 3; the two strings after the delegate are the identity hash
        // written by createAllTables and a legacy hash.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // url, title and icon_data may be NULL, so a dial entry can lack an address, name
                // or icon. The timestamps and rank are always required, and ids from deleted rows
                // are never reused.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `speed_dial` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `title` TEXT, `icon_data` BLOB, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `rank` INTEGER NOT NULL)");
                SupportSQLiteDatabase _sqliteDb = _db;
                _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _sqliteDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86403022c800456010d8421f561d4f21')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `speed_dial`");
                List<? extends RoomDatabase.Callback> _callbacks = SpeedDialDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(SpeedDialDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = SpeedDialDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Runs only when the file is first created, after the table and master row
                        // exist.
                        SpeedDialDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                SpeedDialDatabase_Impl.this.mDatabase = _db;
                SpeedDialDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = SpeedDialDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _k = 0, _size = _callbacks.size(); _k < _size; _k++) {
                        SpeedDialDatabase_Impl.this.mCallbacks.get(_k).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsSpeedDial = new HashMap<>(7);
                _columnsSpeedDial.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Passing false for NOT NULL must match the CREATE statement; if a migration made
                // url NOT NULL, TableInfo.equals would fail and validation would reject the
                // schema.
                _columnsSpeedDial.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsSpeedDial.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsSpeedDial.put("icon_data", new TableInfo.Column("icon_data", "BLOB", false, 0, null, 1));
                _columnsSpeedDial.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsSpeedDial.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
                _columnsSpeedDial.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpeedDial = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesSpeedDial = new HashSet<>(0);
                final TableInfo _infoSpeedDial = new TableInfo("speed_dial", _columnsSpeedDial, _foreignKeysSpeedDial, _indicesSpeedDial);
                final TableInfo _existingSpeedDial = TableInfo.read(_db, "speed_dial");
                // Fails on any difference in columns, foreign keys or indices between the expected
                // table and the one TableInfo.read finds in the file.
                if (!_infoSpeedDial.equals(_existingSpeedDial)) {
                    return new RoomOpenHelper.ValidationResult(false, "speed_dial(jp.prideto.berrybrowser.speeddial.model.DialItem).\n"
                            + " Expected:\n" + _infoSpeedDial + "\n"
                            + " Found:\n" + _existingSpeedDial);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "86403022c800456010d8421f561d4f21", "22edbc0baa27d865b4ac48115570875a");
        Context _context = configuration.context;
        String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Only the application context, file name and open callback are passed on; the factory
        // decides which concrete helper opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables or views are mapped, so invalidation reaches only observers of
        // `speed_dial`.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "speed_dial");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Only one table is emptied; since no foreign keys exist, delete order does not
            // matter.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `speed_dial`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SpeedDialDaoImpl getSpeedDialDao() {
        if (speedDialDao!= null) {
            return speedDialDao;
        } else {
            synchronized(this) {
                // The second check under the lock keeps the DAO to one instance when threads race
                // on first access.
                if(speedDialDao != null) {
                    return speedDialDao;
                }
                speedDialDao = new SpeedDialDaoImpl(this);
                return speedDialDao;
            }
        }
    }
}
