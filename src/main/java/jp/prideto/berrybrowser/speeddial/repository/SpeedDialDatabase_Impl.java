package jp.prideto.berrybrowser.speeddial.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.SpeedDialDao;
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

public final class SpeedDialDatabase_Impl extends SpeedDialDatabase {
    public volatile SpeedDialDao speedDialDao;

    @Override
    public iy e(ww configuration) {
        nx _openCallback = new nx(configuration, new nx.a(3) {
            @Override
            public void a(hy _db) {
                ((ny) _db).g.execSQL("CREATE TABLE IF NOT EXISTS `speed_dial` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `title` TEXT, `icon_data` BLOB, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `rank` INTEGER NOT NULL)");
                ny _sqliteDb = (ny) _db;
                _sqliteDb.g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first hash passed with this callback below.
                // Any schema edit needs both copies updated together, or the stored identity will
                // not match.
                _sqliteDb.g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86403022c800456010d8421f561d4f21')");
            }

            @Override
            public void b(hy _db) {
                ((ny) _db).g.execSQL("DROP TABLE IF EXISTS `speed_dial`");
                List<jx> _callbacks = SpeedDialDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Callbacks are only null-checked here, so a null entry throws
                        // NullPointerException.
                        Objects.requireNonNull(SpeedDialDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(hy _db) {
                List<jx> _callbacks = SpeedDialDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        SpeedDialDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(hy _db) {
                // The handle is stored before h(_db) and the open callbacks run.
                SpeedDialDatabase_Impl.this.a = _db;
                SpeedDialDatabase_Impl.this.h(_db);
                List<jx> _callbacks = SpeedDialDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _k = 0, _size = _callbacks.size(); _k < _size; _k++) {
                        SpeedDialDatabase_Impl.this.h.get(_k).b(_db);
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
                // The capacity of 7 equals the number of columns put below.
                final HashMap<String, yx> _columnsSpeedDial = new HashMap<>(7);
                _columnsSpeedDial.put("id", new yx("id", "INTEGER", true, 1, null, 1));
                // `url`, `title` and `icon_data` are nullable in the CREATE statement, so their
                // third argument is false. The NOT NULL columns carry true, and only `id` has
                // primary-key value 1.
                _columnsSpeedDial.put("url", new yx("url", "TEXT", false, 0, null, 1));
                _columnsSpeedDial.put("title", new yx("title", "TEXT", false, 0, null, 1));
                _columnsSpeedDial.put("icon_data", new yx("icon_data", "BLOB", false, 0, null, 1));
                _columnsSpeedDial.put("created_at", new yx("created_at", "INTEGER", true, 0, null, 1));
                _columnsSpeedDial.put("updated_at", new yx("updated_at", "INTEGER", true, 0, null, 1));
                _columnsSpeedDial.put("rank", new yx("rank", "INTEGER", true, 0, null, 1));
                final HashSet<zx> _foreignKeysSpeedDial = new HashSet<>(0);
                final HashSet<by> _indicesSpeedDial = new HashSet<>(0);
                final cy _infoSpeedDial = new cy("speed_dial", _columnsSpeedDial, _foreignKeysSpeedDial, _indicesSpeedDial);
                final cy _existingSpeedDial = cy.a(_db, "speed_dial");
                // The check fails if these seven entries diverge from the CREATE TABLE in a().
                // Examples are nullability, type or the primary-key flag.
                if (!_infoSpeedDial.equals(_existingSpeedDial)) {
                    return new ox(false, "speed_dial(jp.prideto.berrybrowser.speeddial.model.DialItem).\n"
                            + " Expected:\n" + _infoSpeedDial + "\n"
                            + " Found:\n" + _existingSpeedDial);
                }
                return new ox(true, null);
            }
        }, "86403022c800456010d8421f561d4f21", "22edbc0baa27d865b4ac48115570875a");
        Context _context = configuration.b;
        String _name = configuration.c;
        // Without a context the configuration cannot be built, so this fails early.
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
        // The table name must match `speed_dial` as created in a(). There are no shadow tables or
        // views.
        return new gx(this, _shadowTablesMap, _viewTables, "speed_dial");
    }

    @Override
    public SpeedDialDao getSpeedDialDao() {
        // Double-checked creation keeps one DAO per database. The volatile field lets the
        // lock-free first read see a completed assignment.
        if (speedDialDao!= null) {
            return speedDialDao;
        } else {
            synchronized(this) {
                if(speedDialDao != null) {
                    return speedDialDao;
                }
                speedDialDao = new SpeedDialDao(this);
                return speedDialDao;
            }
        }
    }
}
