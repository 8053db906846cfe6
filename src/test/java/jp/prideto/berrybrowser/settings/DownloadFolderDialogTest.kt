package jp.prideto.berrybrowser.settings

import androidx.preference.Preference
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DownloadFolderDialog

/** Settings > Download: the download folder row opens the folder dialog, its storage roots (StorageRoots) from the started Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class DownloadFolderDialogTest {
    @Test
    fun downloadFolderRowOpensTheFolderDialog() {
        val screens = SettingsJavaScreensTest()
        val screen = screens.open(WindowSettingsTest().startWindow(), "berry://settings/browser/download")
        screen.findPreference<Preference>("download_folder")!!.performClick()
        screens.idle()
        val dialog = screen.childFragmentManager.fragments.filterIsInstance<DownloadFolderDialog>().single()
        assertTrue(dialog.requireDialog().isShowing)
    }
}
