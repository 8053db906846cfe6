package jp.prideto.berrybrowser.adblock

import androidx.room.Room
import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConditionConfiguration
import unnamed.FilterListEntity
import unnamed.FilterListStatus
import unnamed.FilterRuleParser

/** A filter list added by URL keeps the counts of its parsed rules, and is removed again. */
@RunWith(RobolectricTestRunner::class)
class FilterListStoreTest {
    @Test
    fun listIsAddedCountedAndRemoved() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FilterListEntityDatabase::class.java).build()
        val dao = database.filterListEntityDao()
        val id = dao.insert(FilterListEntity(0, "http://127.0.0.1/list.txt", "", null, true, false)).toInt()

        val parser = FilterRuleParser(ConditionConfiguration(true), null, null)
        "! Title: Local list\n||ads.example.com^\n||track.example.com^\$image\nexample.com##.ad".lines().forEach { parser.parseLine(it, true) }
        val metadata = parser.toFilterMetadata()
        val entity = dao.get(id)!!
        entity.title = metadata.title
        entity.networkRuleSize = metadata.networkRuleCount
        entity.cosmeticRuleSize = metadata.cosmeticRuleCount
        entity.status = FilterListStatus.SUCCEEDED
        dao.upsert(entity)

        val stored = dao.getAll().single()
        assertEquals(listOf("Local list", 2, 1, FilterListStatus.SUCCEEDED), listOf(stored.title, stored.networkRuleSize, stored.cosmeticRuleSize, stored.status))
        dao.delete(stored)
        assertEquals(0L, dao.counts()[2])
        database.close()
    }
}
