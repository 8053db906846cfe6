package jp.prideto.berrybrowser.readitlater.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.ReadItLaterDao;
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

public final class ReadItLaterDatabase_Impl extends ReadItLaterDatabase {
    public volatile ReadItLaterDao readItLaterDao;

    @Override
    public iy e(ww configuration) {
        nx _openCallback = new nx(configuration, new nx.a(1) {
            @Override
            public void a(hy _db) {
                ((ny) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `read_it_later` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL)");
                ny _sqliteDb = (ny) _db;
                _sqliteDb.g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first hash passed with this callback below.
                // If the schema changes, both copies have to change together. The fixed id 42 with
                // INSERT OR REPLACE keeps a single row in room_master_table.
                _sqliteDb.g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da0e40965c85d62acf3ffed20af70b2d')");
            }

            @Override
            public void b(hy _db) {
                ((ny) _db).g.execSQL("DROP TABLE IF EXISTS `read_it_later`");
                List<jx> _callbacks = ReadItLaterDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Each registered callback is only null-checked here, so a null entry
                        // throws NullPointerException.
                        Objects.requireNonNull(ReadItLaterDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(hy _db) {
                List<jx> _callbacks = ReadItLaterDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        ReadItLaterDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(hy _db) {
                // The handle is stored before h(_db) and the callbacks run, so anything they
                // trigger already sees it.
                ReadItLaterDatabase_Impl.this.a = _db;
                ReadItLaterDatabase_Impl.this.h(_db);
                List<jx> _callbacks = ReadItLaterDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _k = 0, _size = _callbacks.size(); _k < _size; _k++) {
                        ReadItLaterDatabase_Impl.this.h.get(_k).b(_db);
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
                final HashMap<String, yx> _columnsReadItLater = new HashMap<>(4);
                // The boolean follows NOT NULL in the CREATE statement, and the fourth argument is
                // 1 only for the PRIMARY KEY column. The map's capacity of 4 equals the column
                // count.
                _columnsReadItLater.put("id", new yx("id", "INTEGER", true, 1, null, 1));
                _columnsReadItLater.put("time", new yx("time", "INTEGER", true, 0, null, 1));
                _columnsReadItLater.put("url", new yx("url", "TEXT", true, 0, null, 1));
                _columnsReadItLater.put("title", new yx("title", "TEXT", true, 0, null, 1));
                final HashSet<zx> _foreignKeysReadItLater = new HashSet<>(0);
                final HashSet<by> _indicesReadItLater = new HashSet<>(0);
                final cy _infoReadItLater = new cy("read_it_later", _columnsReadItLater, _foreignKeysReadItLater, _indicesReadItLater);
                final cy _existingReadItLater = cy.a(_db, "read_it_later");
                // This check fails whenever the expected columns drift from the CREATE TABLE
                // statement in a(). The message then lists both forms so the mismatch can be read
                // off.
                if (!_infoReadItLater.equals(_existingReadItLater)) {
                    return new ox(false, "read_it_later(jp.prideto.berrybrowser.readitlater.model.ReadItLater).\n"
                            + " Expected:\n" + _infoReadItLater + "\n"
                            + " Found:\n" + _existingReadItLater);
                }
                return new ox(true, null);
            }
        }, "da0e40965c85d62acf3ffed20af70b2d", "b6d8401e037380727be6f7bd7ce5608d");
        Context _context = configuration.b;
        String _name = configuration.c;
        // A missing context fails here, before any open configuration is built.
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
        // The table name must match the one created in a(). No shadow tables or views exist, so
        // both maps stay empty.
        return new gx(this, _shadowTablesMap, _viewTables, "read_it_later");
    }

    @Override
    public ReadItLaterDao getReadItLaterDao() {
        // Double-checked creation gives at most one DAO per database instance. The field is
        // volatile so a DAO built under the lock is seen by the unlocked first read.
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
