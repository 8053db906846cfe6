package jp.prideto.berrybrowser.search.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.SearchQueryDao;
import unnamed.by;
import unnamed.cy;
import unnamed.gx;
import unnamed.hy;
import unnamed.iy;
import unnamed.jx;
import unnamed.nx;
import unnamed.ny;
import unnamed.ox;
import unnamed.ww;
import unnamed.xx;
import unnamed.yx;
import unnamed.zx;

public final class SearchQueryDatabase_Impl extends SearchQueryDatabase {
    public volatile SearchQueryDao searchQueryDao;

    @Override
    public iy e(ww configuration) {
        nx _openCallback = new nx(configuration, new nx.a(1) {
            @Override
            public void a(hy _db) {
                ((ny) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `search_query` (`query` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`query`))");
                ny _sqliteDb = (ny) _db;
                _sqliteDb.g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must match the first hash passed with this callback below.
                // INSERT OR REPLACE on id 42 keeps exactly one row.
                _sqliteDb.g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37e332ae268137e57d45cbc7bbdc027c')");
            }

            @Override
            public void b(hy _db) {
                ((ny) _db).g.execSQL("DROP TABLE IF EXISTS `search_query`");
                List<jx> _callbacks = SearchQueryDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Entries are only null-checked, so a null callback throws
                        // NullPointerException.
                        Objects.requireNonNull(SearchQueryDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(hy _db) {
                List<jx> _callbacks = SearchQueryDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        SearchQueryDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(hy _db) {
                // The handle is stored before h(_db) and the open callbacks run.
                SearchQueryDatabase_Impl.this.a = _db;
                SearchQueryDatabase_Impl.this.h(_db);
                List<jx> _callbacks = SearchQueryDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _k = 0, _size = _callbacks.size(); _k < _size; _k++) {
                        SearchQueryDatabase_Impl.this.h.get(_k).b(_db);
                    }
                }
            }

            @Override
            public void e(hy _db) {
            }

            @Override
            public void f(hy _db) {
                xx.a(_db);
            }

            @Override
            public ox g(hy _db) {
                final HashMap<String, yx> _columnsSearchQuery = new HashMap<>(2);
                // The third argument follows NOT NULL and the fourth is 1 only for the primary-key
                // column `query`. The capacity of 2 equals the column count.
                _columnsSearchQuery.put("query", new yx("query", "TEXT", true, 1, null, 1));
                _columnsSearchQuery.put("created_at", new yx("created_at", "INTEGER", true, 0, null, 1));
                final HashSet<zx> _foreignKeysSearchQuery = new HashSet<>(0);
                final HashSet<by> _indicesSearchQuery = new HashSet<>(0);
                final cy _infoSearchQuery = new cy("search_query", _columnsSearchQuery, _foreignKeysSearchQuery, _indicesSearchQuery);
                final cy _existingSearchQuery = cy.a(_db, "search_query");
                // This check fails when these two column entries differ from the table created in
                // a(), and it reports the expected and found layouts.
                if (!_infoSearchQuery.equals(_existingSearchQuery)) {
                    return new ox(false, "search_query(jp.prideto.berrybrowser.search.model.SearchQuery).\n"
                            + " Expected:\n" + _infoSearchQuery + "\n"
                            + " Found:\n" + _existingSearchQuery);
                }
                return new ox(true, null);
            }
        }, "37e332ae268137e57d45cbc7bbdc027c", "fb432852110226a2ea1d06387a9427ef");
        Context _context = configuration.b;
        String _name = configuration.c;
        // A null context is rejected before building the open configuration.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final iy.b _sqliteConfig = new iy.b(_context, _name, _openCallback);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public gx d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new gx(this, _shadowTablesMap, _viewTables, "search_query");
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
