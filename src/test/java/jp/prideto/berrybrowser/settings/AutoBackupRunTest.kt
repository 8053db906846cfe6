package jp.prideto.berrybrowser.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipInputStream
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.util.BackupManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContainer
import unnamed.ServiceState

/** The auto backup turned on from import/export: its scheduled run writes the settings into the chosen document, and restoring that document brings a changed setting back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class AutoBackupRunTest {
    @After
    fun tearDown() = WorkManagerTestInitHelper.closeWorkDatabase()

    @Test
    fun turnedOnAutoBackupsRunWritesTheSettingsThatARestoreBringsBack() {
        val context = RuntimeEnvironment.getApplication()
        // WorkManager's test instance in place of the start's: its driver lets the daily work's period pass
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val screens = SettingsJavaScreensTest()
        val screen = screens.open(WindowSettingsTest().startWindow(), "berry://settings/import-export")
        val main = context.getSharedPreferences("main", 0)
        main.edit().putInt("default_page_zoom", 120).commit()
        // each opening of the document gets its own stream; a closed one is the whole archive of that run
        val document = Uri.parse("content://documents/auto.berrybackup")
        val archive = AtomicReference<ByteArray>()
        val resolver = shadowOf(context.contentResolver)
        resolver.registerOutputStreamSupplier(document) { object : ByteArrayOutputStream() { override fun close() = archive.set(toByteArray()) } }

        // the row while off asks for the destination document; choosing it turns the daily work on
        val manager = GlobalContext.get().get<BackupManager>()
        screens.awaitUntil { manager.state.current() == ServiceState.DISABLED }
        screen.findPreference<Preference>("auto_backup")!!.performClick()
        val settings = shadowOf(screen.requireActivity())
        val create = settings.nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        settings.receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(document))
        screens.awaitUntil { AppContainer.instance.appPrefs.isAutoBackupEnabled && manager.state.current() == ServiceState.ENABLED }

        // a day passes: the scheduled work runs
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("auto_backup").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        WorkManagerTestInitHelper.getTestDriver(context)!!.setPeriodDelayMet(work.id)
        fun mainXml() = archive.get()?.let { bytes ->
            ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                generateSequence { zip.nextEntry }.firstOrNull { it.name == "shared_prefs/main.xml" }?.let { zip.readBytes().decodeToString() }
            }
        }
        screens.awaitUntil { mainXml()?.contains("default_page_zoom") == true }

        // the setting changed, then the backup restored from import/export
        main.edit().putInt("default_page_zoom", 80).commit()
        val backup = archive.get()
        resolver.registerInputStreamSupplier(document) { ByteArrayInputStream(backup) }
        screen.findPreference<Preference>("restore_settings")!!.performClick()
        val open = settings.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.action)
        settings.receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(document))
        screens.awaitUntil { main.getInt("default_page_zoom", 0) == 120 }
    }
}
