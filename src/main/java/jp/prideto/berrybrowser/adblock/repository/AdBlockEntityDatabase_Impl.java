package jp.prideto.berrybrowser.adblock.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.AdBlockEntityDao_Impl;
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
 * Holds the single ad_block_entity table. Builds the helper that creates and checks this table on
 * open, and hands out one shared DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdBlockEntityDatabase_Impl extends AdBlockEntityDatabase {
  public volatile AdBlockEntityDao_Impl _adBlockEntityDao;

  @Override
  public SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final OpenHelper _openCallback = new OpenHelper(configuration, new OpenHelper.Callback(2) {
      // IF NOT EXISTS lets this run where the tables already exist. INSERT OR REPLACE on the fixed
      // id 42 keeps room_master_table at one row. The hash written there must equal the first
      // string passed to OpenHelper below.
      @Override
      public void createAllTables(SupportDb _db) {
        ((FrameworkDb) _db).delegate.execSQL("CREATE TABLE IF NOT EXISTS `ad_block_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT, `expire_hours` INTEGER, `updated_at` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `status` INTEGER NOT NULL, `redirect_url` TEXT, `rule_size` INTEGER)");
        ((FrameworkDb) _db).delegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((FrameworkDb) _db).delegate.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c66e782853cfd05c00f2f8d39daa837')");
      }

      // Only ad_block_entity is dropped and room_master_table stays. The loop below calls nothing
      // on the callbacks.
      @Override
      public void dropAllTables(SupportDb _db) {
        ((FrameworkDb) _db).delegate.execSQL("DROP TABLE IF EXISTS `ad_block_entity`");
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
        // Stored before the tracker setup and the onOpen callbacks, so both run with this handle
        // already assigned.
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
        // Mirrors the CREATE TABLE above. The third argument is true exactly for the NOT NULL
        // columns, and the fourth is 1 only for id. A capacity of 9 becomes 16 buckets, so nine
        // entries never trigger a resize.
        final HashMap<String, TableInfo.Column> _columnsAdBlockEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsAdBlockEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAdBlockEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsAdBlockEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAdBlockEntity.put("expire_hours", new TableInfo.Column("expire_hours", "INTEGER", false, 0, null, 1));
        _columnsAdBlockEntity.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsAdBlockEntity.put("is_enabled", new TableInfo.Column("is_enabled", "INTEGER", true, 0, null, 1));
        _columnsAdBlockEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsAdBlockEntity.put("redirect_url", new TableInfo.Column("redirect_url", "TEXT", false, 0, null, 1));
        _columnsAdBlockEntity.put("rule_size", new TableInfo.Column("rule_size", "INTEGER", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysAdBlockEntity = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesAdBlockEntity = new HashSet<Index>(0);
        final TableInfo _infoAdBlockEntity = new TableInfo("ad_block_entity", _columnsAdBlockEntity, _foreignKeysAdBlockEntity, _indicesAdBlockEntity);
        final TableInfo _existingAdBlockEntity = TableInfo.read(_db, "ad_block_entity");
        // Any difference from the table read off disk fails validation, and the message shows both
        // schemas.
        if (!_infoAdBlockEntity.equals(_existingAdBlockEntity)) {
          return new ValidationResult(false, "ad_block_entity(jp.prideto.berrybrowser.adblock.model.AdBlockEntity).\n"
                  + " Expected:\n" + _infoAdBlockEntity + "\n"
                  + " Found:\n" + _existingAdBlockEntity);
        }
        return new ValidationResult(true, null);
      }
    }, "9c66e782853cfd05c00f2f8d39daa837", "32a41719ad1c9e224241bcd8e08c2ebe");
    final Context _context = configuration.context;
    final String _name = configuration.name;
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_block_entity");
  }

  @Override
  public AdBlockEntityDao_Impl entityDao() {
    // The first check skips the lock once the DAO exists. The second check, under the lock, stops
    // two threads from each building one. Volatile makes the stored instance visible to other
    // threads.
    if (_adBlockEntityDao != null) {
      return _adBlockEntityDao;
    } else {
      synchronized(this) {
        if(_adBlockEntityDao == null) {
          _adBlockEntityDao = new AdBlockEntityDao_Impl(this);
        }
        return _adBlockEntityDao;
      }
    }
  }
}
