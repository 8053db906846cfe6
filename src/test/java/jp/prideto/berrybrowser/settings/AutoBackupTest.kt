package jp.prideto.berrybrowser.settings

import android.net.Uri
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContainer
import unnamed.AppInitializer
import unnamed.AppPrefs

/** The auto backup (AutoBackupWorker's BackupScheduler.backupNow, run by the app's start): files and preferences into the chosen document. */
@RunWith(RobolectricTestRunner::class)
class AutoBackupTest {
    @Test
    fun backupZipsFilesAndPreferencesIntoTheDestination() {
        val context = RuntimeEnvironment.getApplication()
        File(context.filesDir, "settings").apply { mkdirs() }.resolve("rules.txt").writeText("a")
        context.getSharedPreferences("main", 0).edit().putString("k", "v").commit()
        val target = File(context.cacheDir, "backup.zip")
        val destination = Uri.parse("content://documents/backup.zip")
        shadowOf(context.contentResolver).registerOutputStream(destination, target.outputStream())
        val prefs = AppContainer.instance.appPrefs
        prefs.backupDestinationDelegate.setValue(prefs, AppPrefs.PROPERTIES[33], destination.toString())

        runBlocking { GlobalContext.get().get<AppInitializer>().runAutoBackup() }

        val names = ZipFile(target).use { zip -> zip.entries().toList().map { it.name } }
        assertTrue(names.toString(), "settings/rules.txt" in names && "shared_prefs/main.xml" in names)
        assertTrue(prefs.autoBackupLastSucceed.getValue(prefs, AppPrefs.PROPERTIES[31]) as Long > 0L)
        assertEquals(true, prefs.isAutoBackupEnabled)
    }
}
