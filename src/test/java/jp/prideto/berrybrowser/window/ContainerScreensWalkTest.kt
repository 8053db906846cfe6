/*
 * Opens screens reached from the browser window and from its settings pages, and checks that each
 * one actually renders. load() clears the window's queue of started intents, loads a berry:
 * address in the current tab, and returns what that started. renders() checks that the intent
 * names the expected class and resolves in the manifest, and that it builds into an activity with
 * one resumed fragment whose view is attached. The settings test chains these steps: open a
 * settings page, click one preference on it, and render the screen that the click starts.
 */
package jp.prideto.berrybrowser.window

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.common.model.LoadType
import jp.prideto.berrybrowser.settings.WindowSettingsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screens on the one-fragment layout 0x7f0c01c1 that a live line starts: each opens as the app starts it and its fragment is resumed with its view. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class ContainerScreensWalkTest {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** [started] (what [from] started) is [screen], resolves in the manifest and shows its fragment. */
    fun renders(from: Activity, screen: String, started: Intent?) {
        // Callers pass the class name without the app package, which is prefixed here. A null
        // intent already fails at this check.
        assertEquals(screen, "jp.prideto.berrybrowser.$screen", started?.component?.className)
        assertNotNull(screen, from.packageManager.resolveActivity(started!!, 0))
        // The class is loaded by name and must be a FragmentActivity, since the check reads its
        // supportFragmentManager.
        val screenClass = Class.forName(started!!.component!!.className).asSubclass(FragmentActivity::class.java)
        val shown = Robolectric.buildActivity(screenClass, started).setup().get()
        idle()
        // single() fails when the screen hosts no fragment or several.
        val fragment = shown.supportFragmentManager.fragments.single()
        assertTrue(screen, fragment.isResumed && fragment.requireView().isAttachedToWindow)
    }

    fun load(window: BrowserActivity, url: String): Intent? {
        // Drains every start made before this load, so the intent returned is the one this address
        // caused, or null if it started nothing.
        while (shadowOf(window).nextStartedActivity != null) { /* drop the earlier starts */ }
        window.loadUrlInTab(window.tabManager.currentTab!!, url, LoadType.CURRENT)
        return shadowOf(window).nextStartedActivity
    }

    @Test
    fun theRoutersPagesOpenTheirScreens() {
        val window = WindowSettingsTest().startWindow()
        val screens = mapOf(
            "berry://domain-rules" to "adblock_ui.ui.activity.DomainRuleActivity",
            "berry://request-log" to "adblock_ui.ui.activity.RequestLogActivity",
            "berry://url-patterns" to "pattern.ui.activity.UrlPatternActivity",
        )
        for ((url, screen) in screens) renders(window, screen, load(window, url))
    }

    @Test
    fun theSettingsTreesRowsOpenTheirScreens() {
        val window = WindowSettingsTest().startWindow()
        val rows = listOf(
            "web" to "site_zoom" to "site_impl.ui.activity.SiteZoomActivity",
            "browser" to "resources" to "resource.ui.activity.ResourcesActivity",
            "adblock" to "filter_lists" to "adblock_ui.ui.activity.FilterListsActivity",
            "adblock" to "my_filters" to "adblock_ui.ui.activity.BlockPatternActivity",
            "adblock" to "allowlist" to "adblock_ui.ui.activity.AllowPatternActivity",
        )
        for ((row, screen) in rows) {
            // The same window is used for every row; load() discards the starts left from earlier
            // rows.
            val started = load(window, "berry://settings/${row.first}")
            val settings = Robolectric.buildActivity(Class.forName(started!!.component!!.className)
                .asSubclass(FragmentActivity::class.java), started).setup().get()
            idle()
            // The settings activity shows its page in R.id.fragmentContainer; the cast fails if
            // something other than a PreferenceFragmentCompat is there.
            val page = settings.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PreferenceFragmentCompat
            // findPreference returns null for an unknown key, and the !! then fails the test.
            page.findPreference<Preference>(row.second)!!.performClick()
            // The intent is read from the settings activity, not the window, because the
            // preference click starts it there.
            renders(settings, screen, shadowOf(settings).nextStartedActivity)
        }
    }
}
