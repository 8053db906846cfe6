/*
 * Builds the open helper for a Room database holding the single table ad_block_entity, and hands
 * out its DAO. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and
 * opens the schema at version 2, then passes that callback to the configured SQLite factory.
 * onOpen stores the live database and starts the invalidation tracker, which watches only
 * ad_block_entity. entityDao builds one DAO per database instance on first use, and clearAllTables
 * empties the table.
 */
package jp.prideto.berrybrowser.adblock.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.AdBlockEntityDao_Impl;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper.ValidationResult;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdBlockEntityDatabase_Impl extends AdBlockEntityDatabase {
  // Null until the first entityDao call; volatile so a thread taking the unlocked fast path sees a
  // fully built DAO.
  public volatile AdBlockEntityDao_Impl _adBlockEntityDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is what RoomOpenHelper compares with the version stored in the file to choose
    // between creating, migrating or simply opening it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // IF NOT EXISTS lets this run where the tables already exist. INSERT OR REPLACE on the fixed
      // id 42 keeps room_master_table at one row. The hash written there must equal the first
      // string passed to RoomOpenHelper below.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_block_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT, `expire_hours` INTEGER, `updated_at` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `status` INTEGER NOT NULL, `redirect_url` TEXT, `rule_size` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c66e782853cfd05c00f2f8d39daa837')");
      }

      // Only ad_block_entity is dropped and room_master_table stays. The loop below tells each
      // registered callback about the destructive migration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ad_block_entity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a brand-new file, after createAllTables; callbacks are told in list order,
      // and a null list means there are none to call.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The database is stored and the tracker set up before user callbacks run, so both are ready
      // if a callback touches the table.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after migrating, since the expected schema below declares no FTS table.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Describes the expected table and compares it with the one in the file; a false result
      // carries both layouts and makes RoomOpenHelper fail. Column arguments are name, type,
      // not-null, primary-key position, default and origin: id alone is key column 1, and, for
      // example, title is nullable TEXT while url is NOT NULL TEXT, as in the CREATE statement.
      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, Column> _columnsAdBlockEntity = new HashMap<String, Column>(9);
        _columnsAdBlockEntity.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        _columnsAdBlockEntity.put("url", new Column("url", "TEXT", true, 0, null, 1));
        _columnsAdBlockEntity.put("title", new Column("title", "TEXT", false, 0, null, 1));
        _columnsAdBlockEntity.put("expire_hours", new Column("expire_hours", "INTEGER", false, 0, null, 1));
        _columnsAdBlockEntity.put("updated_at", new Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsAdBlockEntity.put("is_enabled", new Column("is_enabled", "INTEGER", true, 0, null, 1));
        _columnsAdBlockEntity.put("status", new Column("status", "INTEGER", true, 0, null, 1));
        _columnsAdBlockEntity.put("redirect_url", new Column("redirect_url", "TEXT", false, 0, null, 1));
        _columnsAdBlockEntity.put("rule_size", new Column("rule_size", "INTEGER", false, 0, null, 1));
        final HashSet<ForeignKey> _foreignKeysAdBlockEntity = new HashSet<ForeignKey>(0);
        final HashSet<Index> _indicesAdBlockEntity = new HashSet<Index>(0);
        final TableInfo _infoAdBlockEntity = new TableInfo("ad_block_entity", _columnsAdBlockEntity, _foreignKeysAdBlockEntity, _indicesAdBlockEntity);
        // read describes the table as it exists in the file, so an extra, missing or retyped
        // column makes equals fail.
        final TableInfo _existingAdBlockEntity = TableInfo.read(_db, "ad_block_entity");
        if (!_infoAdBlockEntity.equals(_existingAdBlockEntity)) {
          return new ValidationResult(false, "ad_block_entity(jp.prideto.berrybrowser.adblock.model.AdBlockEntity).\n"
                  + " Expected:\n" + _infoAdBlockEntity + "\n"
                  + " Found:\n" + _existingAdBlockEntity);
        }
        return new ValidationResult(true, null);
      }
    }, "9c66e782853cfd05c00f2f8d39daa837", "32a41719ad1c9e224241bcd8e08c2ebe");
    // A null name means an in-memory database to the SQLite helper, but a null context is rejected
    // before any helper is built.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // With no shadow tables or views, the tracker reports changes only for writes to
  // ad_block_entity.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ad_block_entity");
  }

  // The unlocked read serves the common case; the second null check under the lock stops two
  // racing threads from each building a DAO.
  @Override
  public AdBlockEntityDao_Impl entityDao() {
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

  // false tells Room the schema has no foreign keys to handle; every row of ad_block_entity is
  // deleted.
  @Override
  public void clearAllTables() {
    performClear(false, "ad_block_entity");
  }
}
