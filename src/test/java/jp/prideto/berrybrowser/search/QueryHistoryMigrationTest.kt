/*
 * Writes a query through the older SearchQueryDatabase, closes it, then reopens the same
 * queries.db file through the suggestion.db SearchQueryDatabase and checks that its DAO lists the
 * query, deletes it and then counts zero.
 */
package jp.prideto.berrybrowser.search

import androidx.room.Room
import jp.prideto.berrybrowser.search.repository.SearchQueryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A query stored by the version 1 database is kept when the version 2 copy (suggestion/db) opens
 * the file, and is cleared from there.
 */
@RunWith(RobolectricTestRunner::class)
class QueryHistoryMigrationTest {
    @Test
    fun queriesSurviveMigrationAndAreCleared() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val old = Room.databaseBuilder(context, SearchQueryDatabase::class.java, "queries.db").build()
        // The row is inserted with raw SQL on the open helper, bypassing any DAO of the older
        // class.
        old.openHelper.writableDatabase.execSQL("INSERT INTO search_query (`query`, created_at) VALUES ('kotlin flow', 1)")
        // Closing releases the file before the second database class opens it.
        old.close()

        val database = Room.databaseBuilder(context, jp.prideto.berrybrowser.suggestion.db.SearchQueryDatabase::class.java, "queries.db").build()
        val dao = database.searchQueryDao()
        // getAll(5) listing the query shows the opening kept the older database's row.
        assertEquals(listOf("kotlin flow"), dao.getAll(5).map { it.query })
        dao.deleteByQuery("kotlin flow")
        assertEquals(0, dao.getCount())
        database.close()
    }
}
