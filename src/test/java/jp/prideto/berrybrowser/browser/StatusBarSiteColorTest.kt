/*
 * Checks that, with the site-color preference on, applying a tab's colors paints the window's
 * status bar with the color cached for the tab's host, and that a second cached color replaces the
 * first. The activity is opened through a VIEW intent and the main looper is drained so a tab
 * exists. The test then writes the cache directly and calls applyTabColors itself, so no page load
 * is involved.
 */
package jp.prideto.berrybrowser.browser

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContainer

/** With the site color on, the window's status bar takes the cached color of the tab it shows, also after another color was applied. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class StatusBarSiteColorTest {
    @Test
    fun statusBarFollowsTheTabsCachedColor() {
        // commit() writes synchronously, so the preference is in place before the activity is
        // built below.
        AppContainer.instance.preferenceStore.getSharedPreferences().edit().putBoolean("status_bar_site_color", true).commit()
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The URL is set by hand so that entry.host yields the key the cache is written under.
        val tab = activity.tabManager.currentTab!!.also { it.entry.url = "https://example.com/" }
        val bars = activity.statusBar.value

        bars.colorCache.put(tab.entry.host, 0xFF336699.toInt())
        bars.applyTabColors(tab)
        assertEquals(0xFF336699.toInt(), activity.window.statusBarColor)
        bars.colorCache.put(tab.entry.host, 0xFF996633.toInt())
        bars.applyTabColors(tab)
        assertEquals(0xFF996633.toInt(), activity.window.statusBarColor)
    }
}
