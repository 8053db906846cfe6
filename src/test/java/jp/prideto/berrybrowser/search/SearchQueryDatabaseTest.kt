/*
 * Checks the search query DAO against an in-memory Room database. Three rows are written with raw
 * SQL, then the DAO's search is run twice: once for a plain substring and once for a pattern where
 * '$' escapes the '%' wildcard. The expected lists pin the matching rows and their newest-first
 * order.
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

/** Past queries are found by a part of their text, newest first, with '$' escaping wildcards. */
@RunWith(RobolectricTestRunner::class)
class SearchQueryDatabaseTest {
    @Test
    fun pastQueriesAreSearched() = runBlocking {
        // The in-memory database exists only until close, so each run starts with an empty
        // search_query table.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SearchQueryDatabase::class.java).build()
        val db = database.openHelper.writableDatabase
        // Raw SQL sets created_at directly, so the order is fixed: 'kotlin flow' is 1, 'kotlin
        // room' is 2 and '100% kotlin' is 3, the newest.
        db.execSQL("INSERT INTO search_query (`query`, created_at) VALUES ('kotlin flow', 1), ('kotlin room', 2), ('100% kotlin', 3)")

        // 'kotlin ' with its trailing space skips '100% kotlin', which ends at 'kotlin'. Room (2)
        // comes before flow (1) because newer rows come first.
        assertEquals(listOf("kotlin room", "kotlin flow"), database.getSearchQueryDao().search("kotlin ", 5).map { it.query })
        // With '%' escaped, the text must hold a literal '0%', and only '100% kotlin' does.
        assertEquals(listOf("100% kotlin"), database.getSearchQueryDao().search("0\$%", 5).map { it.query })
        database.close()
    }
}
