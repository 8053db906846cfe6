package jp.prideto.berrybrowser.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings.util.BackupManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppContainer
import unnamed.ServiceState

/** Import/export's auto-backup row: while off it asks for a document and schedules the daily "auto_backup" work into it; while on its dialog turns the work off. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class AutoBackupScreenTest {
    @After
    fun tearDown() = WorkManagerTestInitHelper.closeWorkDatabase()

    private val screens = SettingsJavaScreensTest()

    /** Import/export's auto-backup row while off, [document] chosen: the screen, once the daily work is scheduled. */
    private fun turnOn(document: Uri, target: File): PreferenceFragmentCompat {
        val context = RuntimeEnvironment.getApplication()
        // WorkManager's test instance in place of the start's: the daily work waits for its driver, so it does not run while the row changes
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val screen = screens.open(WindowSettingsTest().startWindow(), "berry://settings/import-export")
        shadowOf(context.contentResolver).registerOutputStream(document, target.outputStream())
        val manager = GlobalContext.get().get<BackupManager>()
        screens.awaitUntil { manager.state.current() == ServiceState.DISABLED }
        screen.findPreference<Preference>("auto_backup")!!.performClick()
        val settings = shadowOf(screen.requireActivity())
        val create = settings.nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        settings.receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(document))
        screens.awaitUntil { AppContainer.instance.appPrefs.isAutoBackupEnabled && manager.state.current() == ServiceState.ENABLED }
        return screen
    }

    /** Turned off from the row's dialog: the work is cancelled and the next start does not schedule it again. */
    @Test
    fun autoBackupTurnedOffOnTheImportExportScreenStaysOffAtTheNextStart() {
        val context = RuntimeEnvironment.getApplication()
        val screen = turnOn(Uri.parse("content://documents/off.berrybackup"), File(context.cacheDir, "off.zip"))
        screen.findPreference<Preference>("auto_backup")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val manager = GlobalContext.get().get<BackupManager>()
        screens.awaitUntil { manager.state.current() == ServiceState.DISABLED }
        // what the app's start reads before it schedules the work again
        assertFalse(AppContainer.instance.appPrefs.isAutoBackupEnabled)
    }
}
