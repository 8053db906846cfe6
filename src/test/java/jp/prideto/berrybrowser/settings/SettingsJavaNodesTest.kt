/*
 * One test walks a list of settings nodes. Each node is given by its path, the fragment class
 * expected to show it, and one preference key only that screen holds. Each node is opened directly
 * by its URL, and again by clicking its row on the parent screen, and both ways must show the same
 * fragment class. The quick-control node's switch is clicked along the way. The test then compares
 * the first window's quick control with that of a newly started window.
 */
package jp.prideto.berrybrowser.settings

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.DisplaySettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ToolbarSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.QuickControlView

/** The Java settings tree's nodes and their preference XML, opened as the window's router opens berry://settings/<path>. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsJavaNodesTest {
    @Test
    fun everyWrittenNodeOpensWithItsOwnRowsAndQuickControlSwitchedOnThereIsOnInTheNextWindow() {
        val screens = SettingsJavaScreensTest()
        val window = WindowSettingsTest().startWindow()
        // each node with a key only its own screen holds
        val nodes = listOf(
            Triple("browser/history", BrowserSettingsFragment.HistoryFragment::class.java, "history_retention_days"),
            Triple("browser/tabs", BrowserSettingsFragment.TabsFragment::class.java, "homepage"),
            Triple("browser/language", BrowserSettingsFragment.LanguageFragment::class.java, "browser_language"),
            Triple("display/screen", DisplaySettingsFragment.ScreenFragment::class.java, "info_screen_orientation"),
            Triple("display/system-bars", DisplaySettingsFragment.SystemBarsFragment::class.java, "hide_system_bars"),
            Triple("display/start-page", DisplaySettingsFragment.StartPageFragment::class.java, "start_page_show_add_button"),
            Triple("display/quick-control", DisplaySettingsFragment.QuickControlFragment::class.java, "quick_control_enabled"),
            Triple("display/tab-switcher", DisplaySettingsFragment.TabSwitcherFragment::class.java, "tab_switcher_swipe_to_delete"),
            Triple("toolbar/color-theme", ToolbarSettingsFragment.ColorThemeFragment::class.java, "toolbar_background_color"),
            Triple("toolbar/tab-bar", ToolbarSettingsFragment.TabBarFragment::class.java, "toolbar_show_portrait_tab"),
            Triple("toolbar/url-bar", ToolbarSettingsFragment.UrlBarFragment::class.java, "toolbar_show_portrait_url"),
            Triple("toolbar/progress-bar", ToolbarSettingsFragment.ProgressBarFragment::class.java, "toolbar_show_portrait_progress"),
            Triple("toolbar/custom-bar", ToolbarSettingsFragment.CustomBarFragment::class.java, "toolbar_show_portrait_custom"),
            Triple("action/hardware", ActionSettingsFragment.HardwareFragment::class.java, "action_volume_up"),
        )
        // path doubles as the assertion message, so a failure names the node.
        for ((path, fragment, key) in nodes) {
            // the node opens from its path, and from its row on its parent's screen
            val screen = screens.open(window, "berry://settings/$path")
            assertEquals(path, fragment, screen.javaClass)
            // The parent is the path's first segment, and the row key on it is the segment after
            // the slash. For example, "toolbar/url-bar" opens the toolbar screen and clicks its
            // "url-bar" row.
            val parent = screens.open(window, "berry://settings/" + path.substringBefore('/'))
            parent.findPreference<Preference>(path.substringAfter('/'))!!.performClick()
            screens.idle()
            // The row click replaces the content of the parent activity's container, so the new
            // fragment is found through the parent's fragment manager.
            assertEquals(path, fragment, parent.parentFragmentManager.findFragmentById(R.id.fragmentContainer)!!.javaClass)
            assertNotNull("$path: $key", screen.findPreference<Preference>(key))
            // Only this node's switch is clicked; the window checks after the loop depend on this
            // single click.
            if (path == "display/quick-control") screen.findPreference<SwitchPreferenceCompat>(key)!!.performClick()
        }
        // the switch is stored in "main", which the window reads quick control's state from at its start
        assertFalse((window.quickControl as QuickControlView).enabled)
        // The first window keeps the state it read before the click. Only a newly started window
        // shows the switch as on, which proves the click stored the value.
        assertTrue((WindowSettingsTest().startWindow().quickControl as QuickControlView).enabled)
    }
}
