/*
 * Inserts site entries into the site-settings repository and opens the site-settings screen
 * through a window. It then polls the permission rows' summaries with awaitUntil until they match
 * the stored entries. A third entry is inserted while the screen is still open, and only the
 * camera row's summary is polled afterwards, which checks that the rows follow later changes
 * without reopening.
 */
package jp.prideto.berrybrowser.settings

import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DownloadPriority
import unnamed.SiteSettingsArgs
import unnamed.SiteSettingsEntry
import unnamed.SiteSettingsRepository

/** The site-settings screen's permission rows (berry://settings/privacy/site-settings) count the stored sites. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SiteSettingsRowsTest {
    @Test
    fun cameraMicrophoneAndImageRowsCountTheSitesThatChangedThem() {
        val window = WindowSettingsTest().startWindow()
        // The repository comes from Koin's global context, where the screen's summary jobs also
        // look it up.
        val repository = GlobalContext.get().get<SiteSettingsRepository>()
        runBlocking {
            repository.insert(SiteSettingsEntry("media.test").apply {
                setPermission(SiteSettingsArgs.CAMERA, DownloadPriority.BLOCK)
                setPermission(SiteSettingsArgs.MICROPHONE, DownloadPriority.BLOCK)
            })
            repository.insert(SiteSettingsEntry("images.test").apply { setPermission(SiteSettingsArgs.IMAGE, DownloadPriority.BLOCK) })
        }
        // Each SettingsJavaScreensTest here is a fresh instance used only for its open and
        // awaitUntil helpers.
        val screen = SettingsJavaScreensTest().open(window, "berry://settings/privacy/site-settings")
        // The lambda reads the summary at call time, so each poll sees the row's latest value.
        val summary = { key: String -> screen.findPreference<Preference>(key)!!.summary.toString() }
        // each row's job follows the table: camera and microphone show their count, images the sites' count
        SettingsJavaScreensTest().awaitUntil {
            summary("site_camera") == "1" && summary("site_microphone") == "1" &&
                summary("site_image") == screen.getString(R.string.settings_site_count, 1)
        }
        // One more site blocking the camera gives two, so the camera row must move from "1" to
        // "2".
        runBlocking { repository.insert(SiteSettingsEntry("camera.test").apply { setPermission(SiteSettingsArgs.CAMERA, DownloadPriority.BLOCK) }) }
        SettingsJavaScreensTest().awaitUntil { summary("site_camera") == "2" }
    }
}
