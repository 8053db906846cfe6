package jp.prideto.berrybrowser.adblock.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.AllowPatternDao_Impl;
import unnamed.ForeignKey;
import unnamed.FrameworkDb;
import unnamed.Index;
import androidx.room.InvalidationTracker;
import unnamed.OpenHelper;
import unnamed.SupportDb;
import unnamed.SupportOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.TableInfo;
import unnamed.ValidationResult;

/**
 * Holds the single allow_pattern table. Builds the helper that creates and checks this table on
 * open, and hands out one shared DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AllowPatternDatabase_Impl extends AllowPatternDatabase {
  public volatile AllowPatternDao_Impl _allowPatternDao;

  @Override
  public SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final OpenHelper _openCallback = new OpenHelper(configuration, new OpenHelper.Callback(1) {
      // IF NOT EXISTS keeps a rerun from failing. The fixed id 42 with INSERT OR REPLACE keeps
      // room_master_table at one row, whose hash must equal the first hash given to OpenHelper
      // below.
      @Override
      public void createAllTables(SupportDb _db) {
        ((FrameworkDb) _db).delegate.execSQL("CREATE TABLE IF NOT EXISTS `allow_pattern` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_enabled` INTEGER NOT NULL, `pattern` TEXT NOT NULL, `is_handcrafted` INTEGER NOT NULL)");
        ((FrameworkDb) _db).delegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((FrameworkDb) _db).delegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b56e1c0f1663159c29a74bb6c1ec8a7')");
      }

      // Only allow_pattern is dropped, and room_master_table is kept.
      @Override
      public void dropAllTables(SupportDb _db) {
        ((FrameworkDb) _db).delegate.execSQL("DROP TABLE IF EXISTS `allow_pattern`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks must not be null.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportDb _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportDb _db) {
        // Set first, so the tracker setup and the onOpen callbacks see this handle already stored.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportDb _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportDb _db) {
      }

      @Override
      public ValidationResult onValidateSchema(SupportDb _db) {
        // All four columns are NOT NULL, so the third argument is true for each. The fourth is 1
        // only for the primary key id.
        final HashMap<String, TableInfo.Column> _columnsAllowPattern = new HashMap<String, TableInfo.Column>(4);
        _columnsAllowPattern.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAllowPattern.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, 1));
        _columnsAllowPattern.put("pattern", new TableInfo.Column("pattern", "TEXT", true, 0, null, 1));
        _columnsAllowPattern.put("is_handcrafted", new TableInfo.Column("is_handcrafted", "INTEGER", true, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysAllowPattern = new HashSet<ForeignKey>(0);
        // The table is expected to carry no foreign keys and no indices.
        final HashSet<Index> _indicesAllowPattern = new HashSet<Index>(0);
        final TableInfo _infoAllowPattern = new TableInfo("allow_pattern", _columnsAllowPattern, _foreignKeysAllowPattern, _indicesAllowPattern);
        final TableInfo _existingAllowPattern = TableInfo.read(_db, "allow_pattern");
        if (!_infoAllowPattern.equals(_existingAllowPattern)) {
          return new ValidationResult(false, "allow_pattern(jp.prideto.berrybrowser.adblock.model.AllowPattern).\n"
                  + " Expected:\n" + _infoAllowPattern + "\n"
                  + " Found:\n" + _existingAllowPattern);
        }
        return new ValidationResult(true, null);
      }
    }, "6b56e1c0f1663159c29a74bb6c1ec8a7", "3b82d2d6b4f8185dd68b8f2ca36ba40e");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Only the context is checked. The name is passed on as it is, null included.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportOpenHelper.Configuration _sqliteConfig = new SupportOpenHelper.Configuration(_context, _name, _openCallback);
    final SupportOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "allow_pattern");
  }

  @Override
  public AllowPatternDao_Impl allowPatternDao() {
    // The first check avoids locking once the DAO is set. The recheck under the lock stops a
    // second instance from being built.
    if (_allowPatternDao != null) {
      return _allowPatternDao;
    } else {
      synchronized(this) {
        if(_allowPatternDao == null) {
          _allowPatternDao = new AllowPatternDao_Impl(this);
        }
        return _allowPatternDao;
      }
    }
  }
}
