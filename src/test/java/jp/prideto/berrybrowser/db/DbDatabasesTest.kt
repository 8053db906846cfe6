/*
 * Opens each Room database in memory and runs a short insert, query and delete round trip through
 * its DAO, asserting what each query returns. Every test goes through open, which builds the
 * database, hands it to a suspending block and closes it afterwards. Because each database lives
 * only in memory for one block, no test sees another test's rows.
 */
package jp.prideto.berrybrowser.db

import androidx.room.Room
import androidx.room.RoomDatabase
import jp.prideto.berrybrowser.adblock.db.AllowPatternDatabase
import jp.prideto.berrybrowser.adblock.db.BlockPatternDatabase
import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase
import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase
import jp.prideto.berrybrowser.adblock.db.RequestLogDatabase
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import jp.prideto.berrybrowser.favicon.db.FaviconDatabase
import jp.prideto.berrybrowser.history.db.HistoryDatabase
import jp.prideto.berrybrowser.search.model.SearchQuery
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import jp.prideto.berrybrowser.suggestion.db.QueryHistoryDatabase
import jp.prideto.berrybrowser.userscript.db.UserScriptDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AllowPattern
import unnamed.BitmapEntity
import unnamed.BlockPattern
import unnamed.DomainRuleEntity
import unnamed.DownloadEntity
import unnamed.DownloadStatus
import unnamed.FaviconMapping
import unnamed.HistoryEntity
import unnamed.RequestLineStyle
import unnamed.RequestLogEntity
import unnamed.RequestType
import unnamed.SiteZoomEntry
import unnamed.UserScriptEntity

/** Each db/ database opens with its schema, and its DAO stores, finds and deletes rows (reading list and speed dial: bookmarks/RepositoriesTest). */
@RunWith(RobolectricTestRunner::class)
class DbDatabasesTest {
    /**
     * runBlocking lets the suspending DAO calls run inside a plain JUnit test; the try/finally
     * closes the database whether use returns or throws, so a failed assertion does not leave it
     * open.
     */
    private fun <T : RoomDatabase> open(type: Class<T>, use: suspend (T) -> Unit) = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), type).build()
        try { use(database) } finally { database.close() }
    }

    @Test
    fun historyIsSearchedAndDeleted() = open(HistoryDatabase::class.java) {
        val dao = it.historyDao()
        val id = dao.insert(HistoryEntity(title = "Example 100%", url = "http://127.0.0.1/a", time = 5, normalizedTitle = null))
        dao.insert(HistoryEntity(title = "Other", url = "http://127.0.0.1/b", time = 9, normalizedTitle = null))
        // The title holds no literal $, so "100$%" can only match it if $ escapes the %; the row
        // with the other title is not returned.
        assertEquals(listOf(id), dao.search("100$%", 10).map { h -> h.id })
        // getAllUrl lists newest first: the row with time 9 (/b) comes before the row with time 5
        // (/a).
        assertEquals(listOf("http://127.0.0.1/b", "http://127.0.0.1/a"), dao.getAllUrl(10))
        dao.delete(dao.getByUrl("http://127.0.0.1/a")!!)
        // Of the two inserted rows, only /b is left after deleting /a.
        assertEquals(1, dao.count())
    }

    @Test
    fun searchQueriesAreListedAndDeleted() = open(QueryHistoryDatabase::class.java) {
        val dao = it.searchQueryDao
        dao.insert(SearchQuery("kotlin", 1))
        // upsert on an existing query replaces its row rather than adding a second, so getAll
        // returns one entry holding 2.
        dao.upsert(SearchQuery("kotlin", 2))
        assertEquals(listOf(SearchQuery("kotlin", 2)), dao.getAll(10))
        dao.deleteByQuery("kotlin")
        assertEquals(0, dao.getCount())
    }

    @Test
    fun faviconMappingPointsAtItsBitmap() = open(FaviconDatabase::class.java) {
        // insert returns the new row id as a Long; it is narrowed to Int to compare with
        // getIdByImageHash and to fill the mapping's bitmap field.
        val bitmapId = it.bitmapDao.insert(BitmapEntity(imageData = byteArrayOf(1, 2), imageHash = 77, width = 16, height = 16, lastRequestedAt = 5)).toInt()
        assertEquals(bitmapId, it.bitmapDao.getIdByImageHash(77))
        it.mappingDao.insertIgnore(FaviconMapping(0, "127.0.0.1", "/", bitmapId, 5))
        // A second mapping for the same host and path writes nothing; -1 is what Room's ignoring
        // insert returns when no row was added, and the lookup still finds the first mapping.
        assertEquals(-1L, it.mappingDao.insertIgnore(FaviconMapping(0, "127.0.0.1", "/", bitmapId, 6)))
        assertEquals(bitmapId, it.mappingDao.getByHostAndPath("127.0.0.1", "/")!!.bitmapId)
        it.bitmapDao.clear()
        // After the bitmaps are cleared, the mapping lookup returns null as well.
        assertNull(it.mappingDao.getByHostAndPath("127.0.0.1", "/"))
    }

    @Test
    fun downloadsAreStoredByStatus() = open(DownloadsDatabase::class.java) {
        val dao = it.downloadDao
        val download = DownloadEntity(url = "http://127.0.0.1/f", userAgent = "ua", referrer = null, mimeType = "text/plain", name = "f",
            destination = "/tmp", status = DownloadStatus.RUNNING, incognito = true)
        // The id is generated by the database, so the stored row equals the original only after
        // copy(id = id).
        val id = dao.insert(download).toInt()
        assertEquals(download.copy(id = id), dao.getRunningWithoutSystemId().single())
        val done = download.copy(id = id, status = DownloadStatus.COMPLETED, receivedBytes = 7, fileNotFound = true, jobId = 3)
        // upsert with the same id replaces the row, so the lookup by job id 3 returns the
        // COMPLETED copy with every changed field.
        dao.upsert(done)
        assertEquals(done, dao.getByJobId(3))
        // The row was created with incognito = true, so deleteIncognito leaves none.
        dao.deleteIncognito()
        assertEquals(0L, dao.count())
    }

    @Test
    fun allowPatternsAreFoundByPattern() = open(AllowPatternDatabase::class.java) {
        val dao = it.allowPatternDao()
        // Id 0 lets the database assign the key; the returned id is the one used by get and in the
        // equality check.
        val id = dao.insert(AllowPattern(0, 1, true, "||127.0.0.1^", false)).toInt()
        assertEquals(AllowPattern(id, 1, true, "||127.0.0.1^", false), dao.getAllByPattern("||127.0.0.1^").single())
        dao.delete(dao.get(id)!!)
        assertEquals(0, dao.getAll().size)
    }

    @Test
    fun blockPatternsAreUpserted() = open(BlockPatternDatabase::class.java) {
        val dao = it.blockPatternDao()
        val id = dao.insert(BlockPattern(0, 1, "ads", true)).toInt()
        // Upserting the same id with false replaces the row: getAllEnabled is empty, while getAll
        // still has exactly one row (single() would throw otherwise).
        dao.upsert(BlockPattern(id, 1, "ads", false))
        assertEquals(0, dao.getAllEnabled().size)
        dao.delete(dao.getAll().single())
        assertEquals(0, dao.getAll().size)
    }

    @Test
    fun domainRulesAreKeyedByDomain() = open(DomainRuleDatabase::class.java) {
        val dao = it.domainRuleDao()
        dao.insert(DomainRuleEntity("127.0.0.1", 1, 1, emptySet(), setOf("ads.test"), emptySet(), emptySet()))
        // The domain is the key, so this write replaces the first row; allowDomains is the set
        // given here, not a merge with the earlier set.
        dao.upsert(DomainRuleEntity("127.0.0.1", 1, 2, emptySet(), emptySet(), setOf("ads.test", "b.test"), emptySet()))
        assertEquals(setOf("ads.test", "b.test"), dao.get("127.0.0.1")!!.allowDomains)
        dao.delete(dao.getAll().single())
        assertEquals(0, dao.count())
    }

    @Test
    fun requestLogIsTrimmed() = open(RequestLogDatabase::class.java) {
        val dao = it.requestLogDao()
        dao.insert(RequestLogEntity(createdAt = 1, entryType = RequestType.REQUEST_MATCHED, networkType = null, duration = 3, line1 = "old", line2 = null,
            line1Style = RequestLineStyle.DEFAULT, line2Style = RequestLineStyle.DEFAULT, pageUrl = "http://127.0.0.1/", source = null, options = null))
        dao.insert(RequestLogEntity(createdAt = 9, entryType = RequestType.REQUEST, networkType = "script", duration = 3, line1 = "new", line2 = null,
            line1Style = RequestLineStyle.DEFAULT, line2Style = RequestLineStyle.DEFAULT, pageUrl = "http://127.0.0.1/", source = null, options = null))
        // deleteBefore(5) drops the row created at 1 and keeps the one created at 9.
        dao.deleteBefore(5)
        assertEquals(listOf("new"), dao.getLatest(10).map { r -> r.line1 })
    }

    @Test
    fun filterListsAreCounted() = open(FilterListEntityDatabase::class.java) {
        val dao = it.filterListEntityDao()
        // The row is written with raw SQL into ad_block_entity through the open helper, not
        // through the DAO.
        it.openHelper.writableDatabase.execSQL(
            "INSERT INTO ad_block_entity (id, is_enabled, url, title, last_update, status) VALUES (1, 1, 'http://127.0.0.1/l', 'l', 0, 2)")
        // With this single row, counts gives three values of 1; after the delete its third value
        // is 0.
        assertEquals(listOf(1L, 1L, 1L), dao.counts().toList())
        dao.deleteById(1)
        assertEquals(0L, dao.counts()[2])
    }

    @Test
    fun siteZoomIsStoredPerHost() = open(SiteSettingsDatabase::class.java) {
        val dao = it.zoomDao()
        dao.insert(SiteZoomEntry(120, 1, "127.0.0.1"))
        // upsert on the same host replaces the zoom row, leaving one row with 150.
        dao.upsert(SiteZoomEntry(150, 1, "127.0.0.1"))
        assertEquals(150, dao.getAll().single().textZoom)
        dao.deleteBefore(2)
        // The sum is 0 only if the zoom row stored with 1 is gone after deleteBefore(2) and the
        // settings table, never written here, is empty too.
        assertEquals(0, dao.getAll().size + it.settingsDao().count())
    }

    @Test
    fun userScriptsRunInRankOrder() = open(UserScriptDatabase::class.java) {
        val dao = it.userScriptDao
        dao.insert(UserScriptEntity(script = "b()", isEnabled = false, rank = 2))
        val id = dao.insert(UserScriptEntity(script = "a()", isEnabled = true, rank = 1))
        // getAll orders by rank, not by insert order: "a()" has rank 1 and comes first even though
        // it was inserted second.
        assertEquals(listOf("a()", "b()"), dao.getAll().map { s -> s.script })
        // maxRank is the largest stored rank, 2.
        assertEquals(2, dao.maxRank())
        dao.delete(dao.get(id)!!)
        // Only "a()" was enabled, so after deleting it no enabled script remains.
        assertEquals(0, dao.getAllEnabled().size)
    }
}
