/*
 * Stores two sites in an in-memory database through SiteSettingsRepository, one blocking the
 * camera and one allowing it. It then drives ItemDispatcher with CAMERA as the selected setting.
 * The items flow first shows only the blocking site. Calling enqueue on that item deletes it,
 * after which items is empty and the repository keeps only localhost.
 */
package jp.prideto.berrybrowser.sites

import androidx.room.Room
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CacheLogger
import unnamed.DownloadPriority
import unnamed.ItemDispatcher
import unnamed.SiteSettingsArgs
import unnamed.SiteSettingsEntry
import unnamed.SiteSettingsRepository

/** The site-settings list shows the sites that block the selected setting, and a deleted site leaves it. */
@RunWith(RobolectricTestRunner::class)
class SiteSettingsListTest {
    @Test
    fun listKeepsTheBlockingSitesAndDropsADeletedOne() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SiteSettingsDatabase::class.java).build()
        val repository = SiteSettingsRepository(database, CacheLogger())
        repository.insert(SiteSettingsEntry("127.0.0.1").apply { setPermission(SiteSettingsArgs.CAMERA, DownloadPriority.BLOCK) })
        repository.insert(SiteSettingsEntry("localhost").apply { setPermission(SiteSettingsArgs.CAMERA, DownloadPriority.ALLOW) })
        val viewModel = ItemDispatcher(repository)
        viewModel.listener = SiteSettingsArgs.CAMERA

        viewModel.setSyncing(false)
        // first waits past any empty emission, and withTimeout fails the test if no non-empty list
        // arrives within 20 seconds.
        val shown = withTimeout(20_000) { viewModel.items.first { it.isNotEmpty() } }
        assertEquals(listOf("127.0.0.1"), shown.map { it.host })

        viewModel.enqueue(shown.single())
        withTimeout(20_000) { viewModel.items.first { it.isEmpty() } }
        // The site that allows the camera stays in the database even though it never appeared in
        // the list.
        assertEquals(listOf("localhost"), repository.getAll().map { it.host })
        database.close()
    }
}
