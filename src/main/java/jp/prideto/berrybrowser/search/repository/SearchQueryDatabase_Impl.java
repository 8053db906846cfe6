package jp.prideto.berrybrowser.search.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.SearchQueryDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SearchQueryDatabase_Impl extends SearchQueryDatabase {
    public volatile SearchQueryDao searchQueryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_query` (`query` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`query`))");
                SupportSQLiteDatabase _sqliteDb = _db;
                _sqliteDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must match the first hash passed with this callback below.
                // INSERT OR REPLACE on id 42 keeps exactly one row.
                _sqliteDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37e332ae268137e57d45cbc7bbdc027c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `search_query`");
                List<? extends RoomDatabase.Callback> _callbacks = SearchQueryDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Entries are only null-checked, so a null callback throws
                        // NullPointerException.
                        Objects.requireNonNull(SearchQueryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = SearchQueryDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        SearchQueryDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored before h(_db) and the open callbacks run.
                SearchQueryDatabase_Impl.this.mDatabase = _db;
                SearchQueryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = SearchQueryDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _k = 0, _size = _callbacks.size(); _k < _size; _k++) {
                        SearchQueryDatabase_Impl.this.mCallbacks.get(_k).onOpen(_db);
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
                final HashMap<String, TableInfo.Column> _columnsSearchQuery = new HashMap<>(2);
                // The third argument follows NOT NULL and the fourth is 1 only for the primary-key
                // column `query`. The capacity of 2 equals the column count.
                _columnsSearchQuery.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, 1));
                _columnsSearchQuery.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchQuery = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesSearchQuery = new HashSet<>(0);
                final TableInfo _infoSearchQuery = new TableInfo("search_query", _columnsSearchQuery, _foreignKeysSearchQuery, _indicesSearchQuery);
                final TableInfo _existingSearchQuery = TableInfo.read(_db, "search_query");
                // This check fails when these two column entries differ from the table created in
                // a(), and it reports the expected and found layouts.
                if (!_infoSearchQuery.equals(_existingSearchQuery)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_query(jp.prideto.berrybrowser.search.model.SearchQuery).\n"
                            + " Expected:\n" + _infoSearchQuery + "\n"
                            + " Found:\n" + _existingSearchQuery);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "37e332ae268137e57d45cbc7bbdc027c", "fb432852110226a2ea1d06387a9427ef");
        Context _context = configuration.context;
        String _name = configuration.name;
        // A null context is rejected before building the open configuration.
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
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_query");
    }

    @Override
    public SearchQueryDao getSearchQueryDao() {
        // Double-checked creation under this instance's lock yields one DAO. The volatile field
        // makes the unlocked read see a fully assigned reference.
        if (searchQueryDao!= null) {
            return searchQueryDao;
        } else {
            synchronized(this) {
                if(searchQueryDao != null) {
                    return searchQueryDao;
                }
                searchQueryDao = new SearchQueryDao(this);
                return searchQueryDao;
            }
        }
    }
}
