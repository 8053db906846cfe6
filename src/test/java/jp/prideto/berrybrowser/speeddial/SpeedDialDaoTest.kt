/*
 * Checks the speed dial DAO over an in-memory Room database. Two entities inserted out of rank
 * order come back from allStream ordered by rank, clear reports how many rows it removed, and the
 * stream then emits an empty list.
 */
package jp.prideto.berrybrowser.speeddial

import androidx.room.Room
import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CacheLogger
import unnamed.SpeedDialDao
import unnamed.SpeedDialEntity

/** The project's speed-dial repository writes through its Room DAO and streams the dials in rank order. */
@RunWith(RobolectricTestRunner::class)
class SpeedDialDaoTest {
    @Test
    fun dialsStreamInRankOrder() = runBlocking {
        // An in-memory database, so nothing persists between tests.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SpeedDialDatabase::class.java).build()
        val dao = SpeedDialDao(database, CacheLogger())
        // Rank 2 is inserted before rank 1, so insertion order alone cannot produce the expected
        // order.
        dao.insert(SpeedDialEntity(url = "http://127.0.0.1/2", title = "two", iconData = null, rank = 2))
        dao.insert(SpeedDialEntity(url = "http://127.0.0.1/1", title = "one", iconData = null, rank = 1))
        assertEquals(listOf("one", "two"), (dao.allStream().first() as List<*>).map { (it as SpeedDialEntity).title })
        // Two rows were inserted, so clear returns 2.
        assertEquals(2, dao.clear())
        assertEquals(emptyList<Any>(), dao.allStream().first())
    }
}
