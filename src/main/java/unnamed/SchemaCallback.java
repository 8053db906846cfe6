/*
 * Room's open helper uses this delegate for the site settings database. It calls createAllTables
 * on a new file and dropAllTables when it rebuilds destructively. It calls onValidateSchema to
 * check the on-disk schema against the expected one. The SQL in createAllTables and the
 * expectations built in onValidateSchema describe the same two tables, so a column or index
 * changed in one place must be changed in the other as well. The two lifecycle hooks do nothing.
 */
package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import jp.prideto.berrybrowser.site.db.SiteSettingsDatabase_Impl;

/**
 * Creates and drops the tables of the site/db SiteSettingsDatabase (version 2) for its
 * RoomOpenHelper: "settings", one row of permissions per host, and "zoom", one text zoom per host.
 * kind 10 is the site settings database, the only one that uses this form.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public final SiteSettingsDatabase_Impl database;
    public final int kind;

    public SchemaCallback(SiteSettingsDatabase_Impl database, int kind) {
        // 2 is the schema version that the helper stores with the database and compares on open,
        // so any change to the tables below goes with a new number.
        super(2);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // audio is the only column with an SQL default, so an insert that omits it still satisfies
        // NOT NULL; validation expects that default text exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`host` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `geolocation` TEXT NOT NULL, `camera` TEXT NOT NULL, `microphone` TEXT NOT NULL, `javascript` TEXT NOT NULL, `image` TEXT NOT NULL, `popup` TEXT NOT NULL, `audio` TEXT NOT NULL DEFAULT 'DEFAULT', PRIMARY KEY(`host`))");
        // Index names follow index_<table>_<column>, which index() rebuilds during validation;
        // renaming one here alone makes validation fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_host` ON `settings` (`host`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_created_at` ON `settings` (`created_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_settings_updated_at` ON `settings` (`updated_at`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `zoom` (`host` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `text_zoom` INTEGER NOT NULL, PRIMARY KEY(`host`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_zoom_host` ON `zoom` (`host`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_zoom_created_at` ON `zoom` (`created_at`)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // No foreign keys link the tables, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `settings`");
        db.execSQL("DROP TABLE IF EXISTS `zoom`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    /** Compares each table with its expected columns and indices; the first mismatch is reported. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Insertion order only shapes the mismatch message; map equality ignores it.
        Map<String, TableInfo.Column> settings = new LinkedHashMap<>();
        // Position 1 marks host as the sole key column; 0 means the column is outside the key.
        column(settings, "host", "TEXT", 1, null);
        column(settings, "created_at", "INTEGER", 0, null);
        column(settings, "updated_at", "INTEGER", 0, null);
        for (String type : new String[] {"geolocation", "camera", "microphone", "javascript", "image", "popup"}) {
            column(settings, type, "TEXT", 0, null);
        }
        // The default is given with its quotes, as SQLite reports the default expression as
        // written.
        column(settings, "audio", "TEXT", 0, "'DEFAULT'");
        // A settings mismatch returns at once, so zoom is then not checked.
        RoomOpenHelper.ValidationResult result = validate(db, "settings", settings, index("settings", "host"), index("settings", "created_at"), index("settings", "updated_at"));
        if (!result.isValid) {
            return result;
        }
        Map<String, TableInfo.Column> zoom = new LinkedHashMap<>();
        column(zoom, "host", "TEXT", 1, null);
        column(zoom, "created_at", "INTEGER", 0, null);
        column(zoom, "text_zoom", "INTEGER", 0, null);
        return validate(db, "zoom", zoom, index("zoom", "host"), index("zoom", "created_at"));
    }

    private static void column(Map<String, TableInfo.Column> columns, String name, String type, int primaryKeyPosition, String defaultValue) {
        // Every column is NOT NULL in the SQL above, hence true for each.
        columns.put(name, new TableInfo.Column(name, type, true, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_ENTITY));
    }

    private static TableInfo.Index index(String table, String column) {
        // Non-unique, single column, ascending; ("settings", "host") gives "index_settings_host",
        // matching the create statement.
        return new TableInfo.Index("index_" + table + "_" + column, false, Arrays.asList(column), Arrays.asList("ASC"));
    }

    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, Map<String, TableInfo.Column> columns, TableInfo.Index... indices) {
        // A set, so the order in which indices are passed does not affect the comparison.
        Set<TableInfo.Index> expectedIndices = new HashSet<>(Arrays.asList(indices));
        TableInfo expected = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(), expectedIndices);
        // Reads the live table's columns, indices and foreign keys from the database.
        TableInfo found = TableInfo.read(db, table);
        if (!expected.equals(found)) {
            // The message carries the table name, then both descriptions.
            return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
