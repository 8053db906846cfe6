/*
 * Opens, creates, validates and clears the SQLite store behind the read-it-later list through
 * Room, and serves the one DAO over it. createOpenHelper wraps a schema delegate in a
 * RoomOpenHelper. On first open that helper runs createAllTables. On later opens it checks the
 * identity hash stored in room_master_table, and after a migration it calls onValidateSchema.
 * onOpen records the connection and starts the invalidation tracker, which watches only
 * `read_it_later`. clearAllTables deletes every row, and getReadItLaterDao builds one DAO lazily
 * and hands the same instance to every caller.
 */
package jp.prideto.berrybrowser.readitlater.repository;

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

import unnamed.ReadItLaterDao;

public final class ReadItLaterDatabase_Impl extends ReadItLaterDatabase {
    /**
     * Written only under the lock in getReadItLaterDao; volatile so an unlocked reader sees either
     * null or a fully built DAO.
     */
    public volatile ReadItLaterDao readItLaterDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // All four columns are NOT NULL, and AUTOINCREMENT makes SQLite hand out ids that
                // are never reused, even after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `read_it_later` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL)");
                SupportSQLiteDatabase _sqliteDb = _db;
                _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 must hold the same hash that is passed to RoomOpenHelper below; if they
                // differ, a later open fails Room's identity check instead of using a mismatched
                // file.
                _sqliteDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da0e40965c85d62acf3ffed20af70b2d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `read_it_later`");
                List<? extends RoomDatabase.Callback> _callbacks = ReadItLaterDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(ReadItLaterDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = ReadItLaterDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        ReadItLaterDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored and the tracker initialised before user callbacks run,
                // so the table is already tracked when any callback's onOpen executes.
                ReadItLaterDatabase_Impl.this.mDatabase = _db;
                ReadItLaterDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = ReadItLaterDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _k = 0, _size = _callbacks.size(); _k < _size; _k++) {
                        ReadItLaterDatabase_Impl.this.mCallbacks.get(_k).onOpen(_db);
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
                // Each Column gives name, SQLite type, NOT NULL flag and primary-key position,
                // where 1 is the first key column and 0 is outside the key; so `id` is the sole
                // key and the other three are plain non-null columns.
                final HashMap<String, TableInfo.Column> _columnsReadItLater = new HashMap<>(4);
                _columnsReadItLater.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsReadItLater.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsReadItLater.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsReadItLater.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReadItLater = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesReadItLater = new HashSet<>(0);
                final TableInfo _infoReadItLater = new TableInfo("read_it_later", _columnsReadItLater, _foreignKeysReadItLater, _indicesReadItLater);
                final TableInfo _existingReadItLater = TableInfo.read(_db, "read_it_later");
                if (!_infoReadItLater.equals(_existingReadItLater)) {
                    // The false result carries the expected and found layouts side by side;
                    // RoomOpenHelper turns it into an IllegalStateException, so a migration that
                    // leaves the table in a different shape stops the open.
                    return new RoomOpenHelper.ValidationResult(false, "read_it_later(jp.prideto.berrybrowser.readitlater.model.ReadItLater).\n"
                            + " Expected:\n" + _infoReadItLater + "\n"
                            + " Found:\n" + _existingReadItLater);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "da0e40965c85d62acf3ffed20af70b2d", "b6d8401e037380727be6f7bd7ce5608d");
        Context _context = configuration.context;
        String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "read_it_later");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `read_it_later`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint runs after the transaction ends so the deletions reach the main
            // file, and then VACUUM shrinks it. VACUUM is skipped while an outer transaction is
            // still open, because SQLite refuses it there; called inside runInTransaction, the
            // rows are removed but the file is not compacted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ReadItLaterDao getReadItLaterDao() {
        // Double-checked locking: the unlocked read covers the common case, and the second check
        // under the lock stops two threads that both saw null from building two DAOs.
        if (readItLaterDao!= null) {
            return readItLaterDao;
        } else {
            synchronized(this) {
                if(readItLaterDao != null) {
                    return readItLaterDao;
                }
                readItLaterDao = new ReadItLaterDao(this);
                return readItLaterDao;
            }
        }
    }
}
