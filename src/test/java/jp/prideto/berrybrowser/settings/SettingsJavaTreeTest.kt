package jp.prideto.berrybrowser.settings

import android.os.Looper
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.common.model.LoadType
import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ToolbarSettingsFragment
import jp.prideto.berrybrowser.settings_toolbar.ui.activity.ToolbarLayoutActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Java settings tree (settings_impl) that the window's berry: router opens for berry://settings (route 14). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class SettingsJavaTreeTest {
    /**
     * Runs every task queued on the paused main looper; tests call it after any step whose effects
     * are posted rather than done at once.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The window loads [url]; the settings screen its router starts resolves and opens. */
    fun open(window: BrowserActivity, url: String): SettingsActivity {
        // Drains the window's queue of started intents, so the intent read after loadUrlInTab is
        // the one this URL caused and not one left from starting the window; the body is empty
        // because nextStartedActivity removes each intent as it returns it.
        while (shadowOf(window).nextStartedActivity != null) { /* drop the start's own */ }
        window.loadUrlInTab(window.tabManager.currentTab!!, url, LoadType.CURRENT)
        val started = shadowOf(window).nextStartedActivity
        // Checking the class name before building makes a wrong route fail here, with the names
        // shown, rather than later with a cast error.
        assertEquals(SettingsActivity::class.java.name, started?.component?.className)
        // A non-null resolveActivity means the manifest declares the screen; the test fails if it
        // does not.
        assertNotNull(window.packageManager.resolveActivity(started, 0))
        // setup() runs create, start and resume with the started intent as the activity's intent,
        // so the screen reads the same extras the router put in.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        idle()
        return settings
    }

    /**
     * Casts whatever fragment sits in R.id.fragmentContainer; it throws if the container is empty
     * or holds a fragment that is not a PreferenceFragmentCompat.
     */
    fun shown(settings: SettingsActivity) =
        settings.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PreferenceFragmentCompat

    @Test
    fun berrySettingsOpensTheRootScreenWithItsRows() {
        val settings = open(WindowSettingsTest().startWindow(), "berry://settings")
        val root = shown(settings) as MainSettingsFragment
        val screen = root.preferenceScreen
        // Only visible rows are kept, so rows the screen hides do not shift the order compared
        // below.
        val visible = (0 until screen.preferenceCount).map { screen.getPreference(it) }.filter { it.isVisible }
        // one row per child node of the tree's root, each opening the node's screen, then restart
        val nodes = root.preferenceTree.children.map { it as unnamed.SettingsNode }
        // Row keys must equal the node keys in tree order plus one trailing restart row; for
        // example, nodes with keys a and b expect rows a, b, restart.
        assertEquals(nodes.map { it.key } + "restart", visible.map { it.key })
        // dropLast(1) leaves out the restart row, which has no node and so no fragment class to
        // compare.
        assertEquals(nodes.map { it.fragmentClassName }, visible.dropLast(1).map { it.fragment })
    }

    @Test
    fun berrySettingsPathOpensThatScreenWithTheKeyHighlighted() {
        // the path's segments are node keys down the tree: action -> horizontal-flick; ?key= is the row to highlight
        val settings = open(WindowSettingsTest().startWindow(), "berry://settings/action/horizontal-flick?key=flick_blocklist")
        // The path's segments pick the nested fragment class, and highlightKey carries the ?key=
        // value from the query.
        val page = shown(settings) as ActionSettingsFragment.HorizontalFlickFragment
        assertEquals("flick_blocklist", page.highlightKey)
        val row = page.findPreference<androidx.preference.Preference>("flick_blocklist")!!
        // The row's intent names UrlGroupActivity as its component, which is what a click on the
        // row starts.
        assertEquals(UrlGroupActivity::class.java.name, row.intent!!.component!!.className)
    }

    @Test
    fun rootRowOpensItsScreenWhoseLayoutRowOpensTheToolbarLayoutEditor() {
        val settings = open(WindowSettingsTest().startWindow(), "berry://settings")
        // Clicking the toolbar row replaces the fragment in the same container, so shown()
        // afterwards returns the toolbar screen; idle() lets that replacement commit.
        shown(settings).findPreference<androidx.preference.Preference>("toolbar")!!.performClick()
        idle()
        val toolbar = shown(settings) as ToolbarSettingsFragment
        toolbar.findPreference<androidx.preference.Preference>("toolbar_layout_portrait")!!.performClick()
        // The layout row starts a separate activity rather than swapping a fragment, so its intent
        // is read from the settings activity's started queue.
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(ToolbarLayoutActivity::class.java.name, started?.component?.className)
        assertNotNull(settings.packageManager.resolveActivity(started, 0))
        val editor = Robolectric.buildActivity(ToolbarLayoutActivity::class.java, started).setup().get()
        idle()
        // The editor titles itself with the portrait layout string, which matches the row that was
        // clicked.
        assertEquals(settings.getString(R.string.settings_display_layout_portrait), editor.title)
        // the toolbar items listed for the portrait layout
        val list = editor.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(list.adapter!!.itemCount > 0)

        // a tap on the tab bar's row offers the places it can move to, its own place checked (arrays 0x7f030038 / 39)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        // A fixed 480 by 4000 layout lets the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition can return the tab row; without a layout it returns
        // null.
        list.layout(0, 0, 480, 4000)
        val rows = list.adapter as unnamed.SettingsAdapter
        // Finds the first adapter position whose item is a ToolbarItemState for TAB; first()
        // throws if there is none.
        val tab = (0 until rows.itemCount).first { (rows.get(it) as? unnamed.ToolbarItemState)?.item == unnamed.ToolbarItem.TAB }
        list.findViewHolderForAdapterPosition(tab)!!.itemView.performClick()
        idle()
        // The tap shows an AlertDialog with a single-choice list, read back as the latest dialog
        // Robolectric recorded.
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Six places are offered, and position 4, the top scrolling entry, must be both the label
        // there and the checked item, so that is the tab bar's current place.
        assertEquals(6, choices.adapter.count)
        assertEquals(settings.getString(R.string.settings_display_layout_top_scrolling), choices.adapter.getItem(4).toString())
        assertEquals(4, choices.checkedItemPosition)
    }

    @Test
    fun rowsOfTheAboutWebAndAdBlockScreensOpenTheirScreens() {
        // One window serves every case below; open() empties its started queue before each load,
        // so one iteration's intents do not leak into the next.
        val window = WindowSettingsTest().startWindow()
        // Each entry nests pairs: (screen path segment to row key) to the class name of the
        // activity the row must start.
        val screens = listOf(
            "about" to "oss_licenses" to "jp.prideto.berrybrowser.settings_impl.ui.activity.LicensesActivity",
            "web" to "pattern_matching" to "jp.prideto.berrybrowser.pattern.ui.activity.UrlPatternActivity",
            "adblock" to "filter_lists" to "jp.prideto.berrybrowser.adblock_ui.ui.activity.FilterListsActivity",
            "adblock" to "domain_rules" to "jp.prideto.berrybrowser.adblock_ui.ui.activity.DomainRuleActivity",
            "adblock" to "my_filters" to "jp.prideto.berrybrowser.adblock_ui.ui.activity.BlockPatternActivity",
            "adblock" to "allowlist" to "jp.prideto.berrybrowser.adblock_ui.ui.activity.AllowPatternActivity",
        )
        for ((page, screen) in screens) {
            val settings = open(window, "berry://settings/${page.first}")
            shown(settings).findPreference<androidx.preference.Preference>(page.second)!!.performClick()
            val started = shadowOf(settings).nextStartedActivity
            assertEquals(page.second, screen, started?.component?.className)
            assertNotNull(screen, settings.packageManager.resolveActivity(started, 0))
            // The screen class is loaded by the same name the assertion compared; the cast is
            // unchecked because that name is only known at run time.
            @Suppress("UNCHECKED_CAST")
            val opened = Robolectric.buildActivity(Class.forName(screen) as Class<android.app.Activity>, started).setup().get()
            idle()
            // A screen that called finish() during setup counts as failing to open.
            assertTrue(screen, !opened.isFinishing)
        }
    }
}
