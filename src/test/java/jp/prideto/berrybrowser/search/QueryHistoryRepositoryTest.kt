/*
 * Builds QueryHistoryRepository on an in-memory Room database and checks inserting, substring
 * search, listing in order, and clearing.
 */
package jp.prideto.berrybrowser.search

import androidx.room.Room
import jp.prideto.berrybrowser.search.model.SearchQuery
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CacheLogger
import unnamed.QueryHistoryRepository

/** Past queries are stored, found with their wildcards taken literally, and cleared through the repository. */
@RunWith(RobolectricTestRunner::class)
class QueryHistoryRepositoryTest {
    @Test
    fun queriesAreStoredSearchedAndCleared() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QueryHistoryDatabase::class.java).build()
        val repository = QueryHistoryRepository(database, CacheLogger())
        repository.insert(SearchQuery("50% off", 1))
        repository.insert(SearchQuery("500 offers", 2))

        // "0% o" finds only "50% off" because % is matched literally; as a LIKE wildcard it would
        // also match "500 offers" ("0", then "0", then " o").
        assertEquals(listOf("50% off"), repository.searchQueries("0% o", 5).map { it.query })
        // The query inserted with 2 lists before the one inserted with 1.
        assertEquals(listOf("500 offers", "50% off"), repository.fetchAll(5).map { it.query })
        repository.insert(SearchQuery("US\$ price", 3)) // '$' is the LIKE escape: a typed one is matched as itself
        assertEquals(listOf("US\$ price"), repository.searchQueries("US\$", 5).map { it.query })
        repository.clear()
        // countQueries reading 0 shows clear removed every row, the one with the escape character
        // included.
        assertEquals(0, repository.countQueries())
        database.close()
    }
}
