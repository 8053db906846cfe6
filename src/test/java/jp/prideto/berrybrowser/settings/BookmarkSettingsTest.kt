/*
 * Toggles the add-to-top switch on the bookmarks settings screen and checks that the app
 * container's bookmarkPreferences reports each change. It reuses the window and screen helpers of
 * WindowSettingsTest and SettingsJavaScreensTest to open the screen inside a started window.
 */
package jp.prideto.berrybrowser.settings

import androidx.preference.SwitchPreferenceCompat
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppContainer

/** berry://settings/browser/bookmarks' rows are the switches the bookmark lists read (BookmarkPreferences). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class BookmarkSettingsTest {
    @Test
    fun bookmarksNodeSwitchIsWhatTheBookmarkListsRead() {
        val screen = SettingsJavaScreensTest().open(WindowSettingsTest().startWindow(), "berry://settings/browser/bookmarks")
        val addToTop = screen.findPreference<SwitchPreferenceCompat>("bookmark_add_to_top")!!
        // The starting value is read rather than assumed, and the second click restores it, so the
        // test passes whatever value an earlier test left stored.
        val was = AppContainer.INSTANCE.bookmarkPreferences.getAddToTop()
        addToTop.performClick()
        assertEquals(!was, AppContainer.INSTANCE.bookmarkPreferences.getAddToTop())
        addToTop.performClick()
        assertEquals(was, AppContainer.INSTANCE.bookmarkPreferences.getAddToTop())
    }
}
