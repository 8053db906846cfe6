package jp.prideto.berrybrowser.settings

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DownloadFolderDialog

/** Settings > Download: the download folder row opens the folder dialog, its storage roots (StorageRoots) from the started Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class DownloadFolderDialogTest {
    /** The dialog's first row reads "Default folder" (0x7f120140: it selects the default) and its last "Choose a folder" (0x7f120346), which opens the folder picker (the download screen answers as the dialog's listener). */
    @Test
    fun lastRowChoosesAFolderWithThePicker() {
        val screens = SettingsJavaScreensTest()
        val window = WindowSettingsTest().startWindow()
        val screen = screens.open(window, "berry://settings/browser/download")
        screen.findPreference<Preference>("download_folder")!!.performClick()
        screens.idle()
        val dialog = screen.childFragmentManager.fragments.filterIsInstance<DownloadFolderDialog>().single().requireDialog() as AlertDialog
        val rows = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        assertEquals("Default folder" to "Choose a folder", rows.first() to rows.last())
        dialog.listView.performItemClick(dialog.listView.adapter.getView(rows.size - 1, null, dialog.listView), rows.size - 1, rows.size - 1L)
        screens.idle()
        val started = generateSequence { shadowOf(screen.requireActivity()).nextStartedActivityForResult }.map { it.intent.action }.toList()
        assertTrue(started.toString(), Intent.ACTION_OPEN_DOCUMENT_TREE in started)
    }
}
