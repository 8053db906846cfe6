/*
 * Creates, drops and checks the search_query table for Room, and stores the schema's identity hash
 * in room_master_table so Room can compare it on later opens. Construction accepts only kinds 9
 * and 12. createAllTables builds the table and its two indices, and onValidateSchema rebuilds the
 * same layout as a TableInfo to compare against what the connection reads back. onOpen passes the
 * connection on through the database cast to cz4, so that database must be a cz4.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The Room open delegate of the second copies of the query database (search_impl/db and
 * suggestion/db SearchQueryDatabase_Impl, kinds 9 and 12): the search_query table of version 2,
 * the same schema as QueryHistoryDatabase's (kind 7 of DatabaseSchemaHelper).
 */
class OpenDelegate(private val database: RoomDatabase, version: Int, private val kind: Int) :
    RoomOpenDelegate(version, "14660a301cb695af6a7d69c8e70fa8f8", "cfd29a12a1a5d09aa7d3915fe4e3c1d2") {

    init {
        // Any other kind throws IllegalArgumentException at construction; for example, kind 7
        // fails with "No schema for kind 7".
        require(kind == 9 || kind == 12) { "No schema for kind $kind" }
    }

    override fun createAllTables(connection: SQLiteConnection) {
        // query is the primary key, so a query that is already stored conflicts with the existing
        // row instead of adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_query` (`query` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`query`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_search_query_query` ON `search_query` (`query`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_search_query_created_at` ON `search_query` (`created_at`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, and the hash must equal the first
        // hash passed to the superclass constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14660a301cb695af6a7d69c8e70fa8f8')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only search_query is dropped here.
        connection.execSQL("DROP TABLE IF EXISTS `search_query`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // cz4 hands the connection to the database's invalidation tracker.
        (database as cz4).createAllTables(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // The Column arguments are name, type, notNull, primary-key position (1 puts query in the
        // key, 0 keeps created_at out), default value and origin.
        val columns = mutableMapOf(
            "query" to TableInfo.Column("query", "TEXT", true, 1, null, 1),
            "created_at" to TableInfo.Column("created_at", "INTEGER", true, 0, null, 1),
        )
        // Both indices are non-unique and ascending, and their names must match those in
        // createAllTables exactly.
        val indices = mutableSetOf(
            TableInfo.Index("index_search_query_query", false, listOf("query"), listOf("ASC")),
            TableInfo.Index("index_search_query_created_at", false, listOf("created_at"), listOf("ASC")),
        )
        val expected = TableInfo("search_query", columns, mutableSetOf(), indices)
        val existing = TableInfo.read(connection, "search_query")
        // Any difference in columns, key positions or indices fails, and the message shows both
        // layouts.
        if (expected != existing) {
            return ValidationResult(false, "search_query.\n Expected:\n$expected\n Found:\n$existing")
        }
        return ValidationResult(true, null)
    }
}
