/*
 * Builds the Room open-helper delegate for one of three single-table schemas, picked by kind. The
 * constructor stores that table's CREATE statements, its expected columns as compact strings and
 * its indexed column names. Room runs createAllTables on a fresh file, dropAllTables when it
 * discards the old schema, and onValidateSchema after opening. Validation turns the stored strings
 * into a TableInfo and compares it with what TableInfo.read finds on disk.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The RoomOpenHelper delegate of adblock/db's kc3 databases, one table per kind: 0 ad_block_log
 * (AdBlockLogDatabase), 3 dynamic_host_rule (DynamicRuleDatabase), 4 ad_block_entity
 * (FilterEntityDatabase, and adblock/db AdBlockEntityDatabase, whose hashes are the same). No file
 * holds these versions' schemas: ad_block_log and dynamic_host_rule take adblock/repository's
 * tables, ad_block_entity the 16 columns the code's older ad_block_entity statements write.
 * A column is "name TYPE notNull primaryKeyPosition [default]".
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;
    private final String table;
    private final String[] create;
    private final String[] columns;
    private final String[] indices;

    /**
     * The version goes to Room unchanged. Any kind other than 0, 3 or 4 throws, so a built
     * delegate always holds a complete schema.
     */
    public DatabaseOpenDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
        // Every case assigns all four final fields, so the create, columns and indices arrays
        // always describe the same table.
        switch (kind) {
            case 0:
                table = "ad_block_log";
                create = new String[] {"CREATE TABLE IF NOT EXISTS `ad_block_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `pattern` TEXT, `page_url` TEXT NOT NULL, `url` TEXT NOT NULL, `filter_name` TEXT, `type` TEXT, `action` INTEGER NOT NULL)"};
                columns = new String[] {"id INTEGER 1 1", "created_at INTEGER 1 0", "pattern TEXT 0 0", "page_url TEXT 1 0", "url TEXT 1 0", "filter_name TEXT 0 0", "type TEXT 0 0", "action INTEGER 1 0"};
                indices = new String[0];
                break;
            case 3:
                table = "dynamic_host_rule";
                create = new String[] {"CREATE TABLE IF NOT EXISTS `dynamic_host_rule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` TEXT NOT NULL, `destination` TEXT NOT NULL, `action` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL)"};
                columns = new String[] {"id INTEGER 1 1", "source TEXT 1 0", "destination TEXT 1 0", "action INTEGER 1 0", "is_enabled INTEGER 1 0"};
                indices = new String[0];
                break;
            case 4:
                table = "ad_block_entity";
                create = new String[] {
                    "CREATE TABLE IF NOT EXISTS `ad_block_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `is_enabled` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `last_update` INTEGER NOT NULL, `status` INTEGER NOT NULL, `expire_hours` INTEGER, `redirect_url` TEXT, `network_rule_size` INTEGER, `cosmetic_rule_size` INTEGER, `script_rule_size` INTEGER, `invalid_rule_size` INTEGER, `trusted` INTEGER NOT NULL DEFAULT 0, `source` TEXT, `update_interval` INTEGER)",
                    "CREATE INDEX IF NOT EXISTS `index_ad_block_entity_created_at` ON `ad_block_entity` (`created_at`)",
                    "CREATE INDEX IF NOT EXISTS `index_ad_block_entity_is_enabled` ON `ad_block_entity` (`is_enabled`)"};
                // Each entry must match the CREATE statement above it. For example, "created_at
                // INTEGER 1 0 CURRENT_TIMESTAMP" means not null, primary-key position 0 and
                // default CURRENT_TIMESTAMP. "trusted INTEGER 1 0 0" carries the default "0". "id
                // INTEGER 1 1" marks the first primary-key column.
                columns = new String[] {"id INTEGER 1 1", "created_at INTEGER 1 0 CURRENT_TIMESTAMP", "is_enabled INTEGER 1 0", "url TEXT 1 0", "title TEXT 1 0", "last_update INTEGER 1 0", "status INTEGER 1 0", "expire_hours INTEGER 0 0", "redirect_url TEXT 0 0", "network_rule_size INTEGER 0 0", "cosmetic_rule_size INTEGER 0 0", "script_rule_size INTEGER 0 0", "invalid_rule_size INTEGER 0 0", "trusted INTEGER 1 0 0", "source TEXT 0 0", "update_interval INTEGER 0 0"};
                // Index names are derived, not stored. "created_at" becomes
                // index_ad_block_entity_created_at, the name the second CREATE INDEX uses.
                indices = new String[] {"created_at", "is_enabled"};
                break;
            default:
                throw new IllegalArgumentException("No schema for kind " + kind);
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : create) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the kind's one table is dropped; SQLite drops its indices along with it.
        db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        Map<String, TableInfo.Column> expectedColumns = new LinkedHashMap<>();
        for (String column : columns) {
            // A fifth part exists only when the entry gives a default; otherwise the expected
            // default is null.
            String[] parts = column.split(" ");
            expectedColumns.put(parts[0], new TableInfo.Column(parts[0], parts[1], parts[2].equals("1"), Integer.parseInt(parts[3]),
                    parts.length > 4 ? parts[4] : null, TableInfo.CREATED_FROM_ENTITY));
        }
        Set<TableInfo.Index> expectedIndices = new HashSet<>();
        for (String column : indices) {
            // Each expected index is non-unique, on one column, ascending. This matches how a
            // plain CREATE INDEX reads back.
            expectedIndices.add(new TableInfo.Index("index_" + table + "_" + column, false, Arrays.asList(column), Arrays.asList("ASC")));
        }
        // No foreign keys are expected, since none of the three CREATE statements declares one.
        TableInfo expected = new TableInfo(table, expectedColumns, new HashSet<TableInfo.ForeignKey>(), expectedIndices);
        TableInfo found = TableInfo.read(db, table);
        // On a mismatch the message shows both table descriptions so the differing column or index
        // can be found; the false result makes Room refuse to open the database.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
