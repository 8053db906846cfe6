/*
 * Writes database files to disk with Room the way an earlier run would leave them, then gets the
 * app's repositories from Koin. The tests check what the app's own opening of those files does:
 * old history, site settings and zoom rows are gone, and speed-dial and user-script files with
 * older version numbers come back empty. The cleanup may finish after a repository is handed out,
 * so the tests poll with waitFor before asserting.
 */
package jp.prideto.berrybrowser.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import jp.prideto.berrybrowser.history.db.HistoryDatabase
import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HistoryEntity
import unnamed.HistoryRepository
import unnamed.SiteSettingsEntry
import unnamed.SiteSettingsRepository
import unnamed.SiteZoomEntry
import unnamed.SpeedDialRepository
import unnamed.UserScriptRepository
import unnamed.ZoomSettingsStore

/**
 * The program's history.db and site_settings.db drop their old rows when they open (TimedCleanupAction kinds 0 and 3), and
 * its speed_dial.db / user_script.db are made anew from a file of an older version that no migration names.
 */
@RunWith(RobolectricTestRunner::class)
class DbOpenCallbacksTest {
    /**
     * One day in milliseconds, used to date rows 100 days and 1 day before now.
     */
    private val day = 86_400_000L
    private val now = System.currentTimeMillis()

    /**
     * Polls up to 200 times, 100 ms apart (about 20 seconds), and returns without failing if done
     * never holds, leaving the assertion that follows to report it.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) if (done()) return else Thread.sleep(100)
    }

    @Test
    fun historyKeepsOnlyTheKeptDays() = runBlocking {
        // a history.db left by an earlier run: one visit 100 days old, one from yesterday ("Days to keep history": 90)
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), HistoryDatabase::class.java, "history.db").build().apply {
            historyDao().insert(HistoryEntity(title = "Old", url = "https://old.example/", time = now - 100 * day, normalizedTitle = null))
            historyDao().insert(HistoryEntity(title = "New", url = "https://new.example/", time = now - day, normalizedTitle = null))
            // close() releases the file before the app's own database opens it.
            close()
        }
        val history = GlobalContext.get().get<HistoryRepository>()
        // Stops waiting once fewer than two rows remain, that is once the 100-day-old visit is
        // dropped.
        waitFor { runBlocking { history.count() } < 2 }
        assertEquals(listOf("https://new.example/"), history.getAllUrl(10))
    }

    @Test
    fun siteSettingsAndZoomOlderThan90DaysAreDropped() = runBlocking {
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), SiteSettingsDatabase::class.java, "site_settings.db").build().apply {
            val old = SiteSettingsEntry("old.example")
            // The permission fields are copied from a freshly built entry, so only the two times
            // differ from the defaults that the new entry gets.
            settingsDao().insert(SiteSettingsEntry("old.example", now - 100 * day, now - 100 * day, old.geolocation, old.camera, old.microphone, old.javascript, old.image, old.popup, old.audio))
            settingsDao().insert(SiteSettingsEntry("new.example"))
            zoomDao().insert(SiteZoomEntry(150, now - 100 * day, "old.example"))
            zoomDao().insert(SiteZoomEntry(120, now - day, "new.example"))
            close()
        }
        val settings = GlobalContext.get().get<SiteSettingsRepository>()
        val zoom = GlobalContext.get().get<ZoomSettingsStore>()
        // Both stores must have dropped their old row before the checks run.
        waitFor { runBlocking { settings.count() < 2 && zoom.loadAll().size < 2 } }
        assertEquals(listOf("new.example"), settings.getAll().map { it.host })
        assertEquals(listOf("new.example"), zoom.loadAll().map { it.host })
    }

    @Test
    fun olderSpeedDialAndUserScriptFilesAreMadeAnew() = runBlocking {
        for ((name, version) in listOf("speed_dial.db" to 4, "user_script.db" to 2)) {
            // The databases directory may not exist yet in a fresh test app, so it is created
            // before SQLite writes the file.
            val file = RuntimeEnvironment.getApplication().getDatabasePath(name).apply { parentFile!!.mkdirs() }
            // Only the version number is set; the file holds none of the app's tables.
            SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = version }
        }
        // A max rank of 0 and an empty script list show that both files opened as empty databases.
        assertEquals(0, GlobalContext.get().get<SpeedDialRepository>().getMaxRank())
        assertEquals(0, GlobalContext.get().get<UserScriptRepository>().getAll().size)
    }
}
