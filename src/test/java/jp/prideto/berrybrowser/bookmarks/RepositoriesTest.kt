/*
 * Exercises the history, reading list, speed dial and favicon repositories, each against its own
 * in-memory Room database and a CacheLogger, so no rows carry between tests. Each test is a
 * runBlocking body that inserts through the repository, reads back through its queries and asserts
 * on titles, URLs or bytes. The history tests also drive HistoryRecorder through RecordUpdater,
 * checking that repeated visits to one URL leave a single row and that a full-width title is found
 * by its ASCII form.
 */
package jp.prideto.berrybrowser.bookmarks

import androidx.room.Room
import jp.prideto.berrybrowser.favicon.db.FaviconDatabase
import jp.prideto.berrybrowser.history.db.HistoryDatabase
import jp.prideto.berrybrowser.reading.db.ReadingListDatabase
import jp.prideto.berrybrowser.speeddial.db.SpeedDialDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdvancedSearchQuery
import unnamed.BitmapEntity
import unnamed.CacheLogger
import unnamed.FaviconMapping
import unnamed.FaviconRepository
import unnamed.HistoryEntity
import unnamed.HistoryRecorder
import unnamed.HistoryRepository
import unnamed.ReadingItem
import unnamed.ReadingListRepository
import unnamed.RecordUpdater
import unnamed.SpeedDialEntity
import unnamed.SpeedDialRepository

/**
 * Visited pages are recorded, listed newest first, searched, deleted and cleared; read items leave
 * the reading list; speed dial entries are shown in rank order, edited and removed; a favicon is
 * stored and found by host and path.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun historyIsSearchedDeletedAndCleared() = runBlocking {
        // The in-memory database is discarded with the process, so inserted rows never reach disk.
        val repository = HistoryRepository(Room.inMemoryDatabaseBuilder(context, HistoryDatabase::class.java).build(), CacheLogger())
        repository.insert(HistoryEntity(title = "Kotlin 50%", url = "http://127.0.0.1/k", time = 10, normalizedTitle = null))
        repository.insert(HistoryEntity(title = "Java", url = "http://127.0.0.1/j", time = 20, normalizedTitle = null))
        // listLatest returns the newest first: Java at time 20 comes before Kotlin 50% at time 10.
        assertEquals(listOf("Java", "Kotlin 50%"), repository.listLatest(10).map { it.title })
        // Search matches text inside the title; only Kotlin 50% contains 50%, so Java is not
        // returned.
        assertEquals(listOf("Kotlin 50%"), repository.search("50%", 10).map { it.title })
        // Only the entry whose URL contains /j is returned for the term in the query's third list;
        // the numbers 5, -1 and 10 are passed as they stand.
        assertEquals(listOf("Java"), repository.advancedSearchIn(AdvancedSearchQuery(emptyList(), emptyList(), listOf("/j")), 5, -1, 10).map { it.title })
        // listLatest(1) yields the newest row, Java, and single fails if there is not exactly one.
        repository.delete(repository.listLatest(1).single())
        assertEquals(listOf("Kotlin 50%"), repository.listLatest(10).map { it.title })
        // clear returns the number of rows it removed, and one row is left after the delete.
        assertEquals(1, repository.clear())
        assertEquals(0, repository.count())
    }

    @Test
    fun visitedPagesAreRecorded() = runBlocking {
        val repository = HistoryRepository(Room.inMemoryDatabaseBuilder(context, HistoryDatabase::class.java).build(), CacheLogger())
        val recorder = HistoryRecorder(repository)
        RecordUpdater(recorder, "http://127.0.0.1/p", "Page", 0)()
        RecordUpdater(recorder, "http://127.0.0.1/p", "Page 2", 1)()
        RecordUpdater(recorder, "http://127.0.0.1/p", null, 0)()
        // Three records of one URL leave one row. The second call's title, Page 2, replaces Page,
        // and the third call, with a null title, leaves Page 2 in place.
        assertEquals(listOf("Page 2"), repository.listLatest(10).map { it.title })
        RecordUpdater(recorder, "http://127.0.0.1/q", "ＡＢＣ", 0)()
        // The title was stored in full-width letters, yet a search for plain ABC finds it, so
        // matching works on a normalized form of the title.
        assertEquals(listOf("http://127.0.0.1/q"), repository.search("ABC", 10).map { it.url })
    }

    @Test
    fun readItemsAreRemovedFromTheReadingList() = runBlocking {
        val repository = ReadingListRepository(Room.inMemoryDatabaseBuilder(context, ReadingListDatabase::class.java).build(), CacheLogger())
        repository.insert(ReadingItem(0, 1, "http://127.0.0.1/r", "read", true))
        repository.insert(ReadingItem(0, 2, "http://127.0.0.1/u", "unread", false))
        // Only the item created with true as its last argument is removed; the one with false
        // stays.
        repository.deleteReadItems()
        assertNull(repository.findByUrl("http://127.0.0.1/r"))
        assertEquals("unread", repository.findByUrl("http://127.0.0.1/u")!!.title)
    }

    @Test
    fun speedDialIsShownInRankOrderEditedAndRemoved() = runBlocking {
        val repository = SpeedDialRepository(Room.inMemoryDatabaseBuilder(context, SpeedDialDatabase::class.java).build(), CacheLogger())
        repository.insert(SpeedDialEntity(url = "http://127.0.0.1/2", title = "two", iconData = null, rank = 2))
        // insert returns the new row id as a Long, which is narrowed to Int for the entity's id
        // field.
        val one = repository.insert(SpeedDialEntity(url = "http://127.0.0.1/1", title = "one", iconData = null, rank = 1)).toInt()
        // observeAll is a Flow, and first takes its current list in ascending rank order: one
        // (rank 1) comes before two (rank 2).
        assertEquals(listOf("one", "two"), repository.observeAll().first().map { it.title })
        // The highest stored rank is 2.
        assertEquals(2, repository.getMaxRank())
        // The update matches the row by id; raising it to rank 3 moves the renamed uno after two.
        repository.update(SpeedDialEntity(id = one, url = "http://127.0.0.1/1", title = "uno", iconData = null, rank = 3))
        assertEquals(listOf("two", "uno"), repository.observeAll().first().map { it.title })
        repository.delete(SpeedDialEntity(id = one, url = "http://127.0.0.1/1", title = "uno", iconData = null, rank = 3))
        assertEquals(listOf("two"), repository.observeAll().first().map { it.title })
    }

    @Test
    fun faviconIsStoredAndFoundByPage() = runBlocking {
        val repository = FaviconRepository(Room.inMemoryDatabaseBuilder(context, FaviconDatabase::class.java).build(), CacheLogger())
        assertNull(repository.getBitmapIdByImageHash(7))
        val bitmapId = repository.insertBitmap(BitmapEntity(imageData = byteArrayOf(1), imageHash = 7, width = 16, height = 16, lastRequestedAt = 1)).toInt()
        repository.insertIgnoreMapping(FaviconMapping(0, "127.0.0.1", "/", bitmapId, 1))
        val mapping = repository.getMappingByHostAndPath("127.0.0.1", "/")!!
        // Byte arrays compare by identity, so both sides are turned into lists to compare their
        // contents.
        assertEquals(byteArrayOf(1).toList(), repository.getBitmap(mapping.bitmapId)!!.imageData.toList())
    }
}
