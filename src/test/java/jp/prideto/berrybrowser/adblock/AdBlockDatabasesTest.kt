/*
 * Opens each listed ad-block Room database in memory by class name, inserts one row into its table
 * with raw SQL, and reads a string column back by the returned id. Opening the writable database
 * is where Room creates the schema and checks it, so a broken entity or table name fails here. The
 * two pattern databases are also read through their DAOs.
 */
package jp.prideto.berrybrowser.adblock

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import jp.prideto.berrybrowser.adblock.repository.AllowPatternDatabase
import jp.prideto.berrybrowser.adblock.repository.BlockPatternDatabase

/** The other versions' ad-block Room databases: each opens (creates and validates its table), stores a row and reads it back. */
@RunWith(RobolectricTestRunner::class)
class AdBlockDatabasesTest {
    /**
     * Strings are stored as text and every other value as a Long, so Int literals like 1 become
     * integer columns.
     */
    private fun row(vararg pairs: Pair<String, Any>) = ContentValues().apply {
        pairs.forEach { (key, value) -> if (value is String) put(key, value) else put(key, (value as Number).toLong()) }
    }

    /**
     * The name is resolved under the adblock package, and the class is cast unchecked to the
     * requested Room type. Main-thread queries are allowed because the test runs its SQL and DAO
     * calls on the test thread.
     */
    private fun <T : RoomDatabase> open(name: String) =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Class.forName("jp.prideto.berrybrowser.adblock.$name") as Class<T>)
            .allowMainThreadQueries().build()

    @Test
    fun eachDatabaseStoresAndReadsBackARow() {
        val entity = row("is_enabled" to 1, "url" to "https://lists.test/a.txt", "title" to "A", "last_update" to 0, "status" to 0)
        val log = row("created_at" to 1, "page_url" to "https://page.test/", "url" to "https://ads.test/x.js", "action" to 1)
        listOf(
            Triple("db.AdBlockEntityDatabase", "ad_block_entity", entity),
            Triple("db.FilterEntityDatabase", "ad_block_entity", entity),
            Triple("db.AdBlockLogDatabase", "ad_block_log", log),
            Triple("db.DynamicRuleDatabase", "dynamic_host_rule", row("source" to "a.test", "destination" to "*", "action" to 1, "is_enabled" to 1)),
            Triple("repository.AdBlockEntityDatabase", "ad_block_entity", row("url" to "https://lists.test/b.txt", "updated_at" to 0, "is_enabled" to 1, "status" to 0)),
            Triple("repository.AdBlockLogDatabase", "ad_block_log", log),
            Triple("repository.AllowPatternDatabase", "allow_pattern", row("is_enabled" to 1, "pattern" to "good.test", "is_handcrafted" to 1)),
            Triple("repository.BlockPatternDatabase", "block_pattern", row("is_enabled" to 1, "pattern" to "ads.test")),
        ).forEach { (name, table, values) ->
            val db = open<RoomDatabase>(name)
            // Getting the writable database opens it, which runs Room's create and validation
            // callbacks.
            val sql = db.openHelper.writableDatabase
            // CONFLICT_ABORT makes a constraint failure abort, and insert returns the new row's id
            // for the lookup below.
            val id = sql.insert(table, SQLiteDatabase.CONFLICT_ABORT, values)
            // Every row has a string column: url, page_url, source or pattern. The first one in
            // the ContentValues key order is the one read back.
            val column = values.keySet().first { values.get(it) is String }
            sql.query("SELECT `$column` FROM `$table` WHERE id = ?", arrayOf<Any>(id)).use {
                // The class name is the assertion message, so a failure says which database broke.
                assertEquals(name, 1, it.count)
                it.moveToFirst()
                assertEquals(name, values.getAsString(column), it.getString(0))
            }
            // Only the repository's AllowPatternDatabase and BlockPatternDatabase are imported, so
            // only those two get the DAO check. getAll must return exactly the one inserted row.
            when (db) {
                is AllowPatternDatabase -> assertEquals("good.test", runBlocking { db.allowPatternDao().getAll() }.single().pattern)
                is BlockPatternDatabase -> assertEquals("ads.test", runBlocking { db.blockPatternDao().getAll() }.single().pattern)
            }
            // Each database is closed before the next one is opened.
            db.close()
        }
    }
}
