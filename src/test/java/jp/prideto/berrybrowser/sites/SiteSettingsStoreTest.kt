/*
 * Two tests on an in-memory SiteSettingsDatabase. The first stores a site with JavaScript blocked,
 * reads it back by host through the settings DAO, and checks unset permissions, search and
 * deletion by host. The second sets, replaces and removes per-host text zoom through
 * ZoomSettingsStore.
 */
package jp.prideto.berrybrowser.sites

import androidx.room.Room
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CacheLogger
import unnamed.DownloadPriority
import unnamed.SiteSettingsArgs
import unnamed.SiteSettingsEntry
import unnamed.SiteZoomEntry
import unnamed.ZoomSettingsStore

/** A site's permission is stored in the app's site settings database and read back by its host. */
@RunWith(RobolectricTestRunner::class)
class SiteSettingsStoreTest {
    @Test
    fun settingIsStoredAndReadBackByHost() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SiteSettingsDatabase::class.java).build()
        val dao = database.settingsDao()
        val entry = SiteSettingsEntry("127.0.0.1")
        entry.setPermission(SiteSettingsArgs.JAVASCRIPT, DownloadPriority.BLOCK)
        dao.insert(entry)
        // This host contains a %, for the search below. That search expects only this host for
        // "0$%", so $% is matched as a literal percent. Read as a wildcard, "0%" would also match
        // 127.0.0.1.
        dao.insert(SiteSettingsEntry("100%.example"))
        val stored = dao["127.0.0.1"]!!
        assertEquals(DownloadPriority.BLOCK, stored.getPermission(SiteSettingsArgs.JAVASCRIPT))
        assertEquals(DownloadPriority.DEFAULT, stored.getPermission(SiteSettingsArgs.IMAGE))
        // One permission that differs from DEFAULT is enough to make isAllDefault false.
        assertFalse(stored.isAllDefault)
        assertEquals(listOf("100%.example"), dao.search("0$%").map { it.host })
        dao.deleteByHost("127.0.0.1")
        assertNull(dao["127.0.0.1"])
        database.close()
    }

    @Test
    fun zoomIsSetChangedAndRemovedPerHostThroughTheStore() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SiteSettingsDatabase::class.java).build()
        val store = ZoomSettingsStore(database, CacheLogger())
        store.insert(SiteZoomEntry(120, 1, "127.0.0.1"))
        store.upsert(SiteZoomEntry(150, 1, "127.0.0.1"))
        store.insert(SiteZoomEntry(80, 2, "localhost"))
        assertEquals(listOf(150, 80), store.loadAll().map { it.textZoom })
        store.delete(store.loadAll().first())
        assertEquals(listOf("localhost"), store.loadAll().map { it.host })
        database.close()
    }
}
