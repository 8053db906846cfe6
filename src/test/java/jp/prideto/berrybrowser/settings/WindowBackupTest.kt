package jp.prideto.berrybrowser.settings

import android.net.Uri
import android.os.Looper
import java.io.File
import java.util.zip.ZipFile
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.common.model.LoadType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContainer
import unnamed.AppPrefs

/** The window's berry://backup (the one live export of the settings): they are written into the chosen backup document. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowBackupTest {
    @Test
    fun backupPageWritesTheSettingsIntoTheChosenDocument() {
        val window = WindowSettingsTest().startWindow()
        val context = RuntimeEnvironment.getApplication()
        val target = File(context.cacheDir, "backup.zip")
        val destination = Uri.parse("content://documents/backup.zip")
        // Anything the app writes to the destination URI lands in the target file.
        shadowOf(context.contentResolver).registerOutputStream(destination, target.outputStream())
        val prefs = AppContainer.instance.appPrefs
        prefs.backupDestinationDelegate.setValue(prefs, AppPrefs.PROPERTIES[33], destination.toString())

        // the page starts the backup worker: WorkManager, which the manifest's start-up provider set up, runs it on its threads
        assertTrue(AppInitializer.getInstance(context).isEagerlyInitialized(WorkManagerInitializer::class.java))
        window.openUrlInCurrentTab("berry://backup", LoadType.CURRENT)
        val until = System.currentTimeMillis() + 60_000
        // The loop ends either when a success time is stored or when the deadline passes. After a
        // timeout, the checks below run on whatever reached the file.
        while (prefs.autoBackupLastSucceed.getValue(prefs, AppPrefs.PROPERTIES[31]) as Long == 0L && System.currentTimeMillis() < until) {
            // Each round drains the main looper, so main-thread work posted by the worker runs.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // The entry names are collected so the assertion message can print them if the check
        // fails.
        val names = ZipFile(target).use { zip -> zip.entries().toList().map { it.name } }
        assertTrue(names.toString(), "shared_prefs/main.xml" in names)
    }
}
