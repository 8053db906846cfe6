/*
 * Drives a Robolectric BrowserActivity, started by an external VIEW intent, through its tab
 * switcher and tab search dialogs. Each test starts the window with startWindow, runs numbered
 * actions through runAction, then drains the main looper with idle before it asserts. A
 * depth-first walk, findList, finds lists inside dialogs. layOut gives them a fixed 480x800 size
 * so their view holders exist. Row taps are checked through the id of the tabManager's current
 * tab.
 */
package jp.prideto.berrybrowser.tabs

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.TabDialogFragment
import unnamed.TabSearchFragment
import unnamed.TabSwitcherDialog
import unnamed.WebViewWrapper

/** The window's tab lists: the tab list action's switcher and the tab search (the window started as the dispatcher starts it). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowTabListTest {
    /**
     * setup() takes the activity through create, start and resume, and draining the looper
     * afterwards lets posted start-up work finish, so callers can read tabManager.currentTab right
     * away.
     */
    private fun startWindow(url: String): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse(url))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Runs every task queued on the paused main looper. Dialog shows, fragment commits and list
     * updates are posted, so each step needs this call before its effects can be seen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tabListShowsTheTabsAndARowTapSwitchesToIt() {
        val activity = startWindow("https://example.com/")
        val tabs = activity.tabManager
        val first = tabs.currentTab!!.id
        // A second tab makes two rows and leaves the first tab not current, so the later tap has
        // to switch back to it.
        activity.runAction(Action.of(38))
        idle()

        // the cards load their icons in the window's scope: the new tab, with no page yet, must not throw there
        val thread = Thread.currentThread()
        // The handler is saved so the finally block can put it back. In between, anything that
        // reaches the thread's handler is collected rather than ending the run.
        val handler = thread.uncaughtExceptionHandler
        val thrown = mutableListOf<Throwable>()
        thread.setUncaughtExceptionHandler { _, e -> thrown += e }
        // The try makes sure the handler is restored even when the dialog or its list is missing
        // and a !! throws.
        val rows = try {
            activity.runAction(Action.of(46)) // "tab list"
            idle()
            val list = activity.supportFragmentManager.findFragmentByTag("TabSwitcherDialog") as DialogFragment
            // Measuring, laying out and draining again lets the adapter bind visible holders.
            // Without a layout, findViewHolderForAdapterPosition returns null.
            findList(list.dialog!!.window!!.decorView)!!.also { layOut(it); idle() }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        // Comparing against an empty list puts any collected throwable into the failure message.
        assertEquals(emptyList<Throwable>(), thrown)
        // One row for each of the two tabs.
        assertEquals(2, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(jp.prideto.berrybrowser.R.id.card)!!.performClick()
        idle()
        assertEquals(first, tabs.currentTab!!.id)
    }

    @Test
    fun tabSearchListsTheMatchingTabAndARowTapSwitchesToIt() {
        val activity = startWindow("https://example.com/")
        val tabs = activity.tabManager
        val first = tabs.currentTab!!
        val view = (first.webView as WebViewWrapper).webView
        // Passes the view's own URL through the client as a finished navigation would, which gives
        // the first tab an address for the search to match.
        shadowOf(view).webViewClient.doUpdateVisitedHistory(view, view.url, false) // as the WebView reports the load
        activity.runAction(Action.of(38))
        idle()

        // The search is opened through the dialog navigator, not an action number, and is then
        // found under the TabSearchDialog tag.
        activity.dialogNavigator.showTabSearch()
        idle()
        val search = activity.supportFragmentManager.findFragmentByTag("TabSearchDialog") as TabDialogFragment
        // After filtering, exactly one row is expected. Tapping it must make the first tab current
        // again, because the newly opened tab is the current one.
        search.binding11.searchView.editText.setText("example.com")
        idle()
        val rows = search.binding11.recyclerView
        assertEquals(1, rows.adapter!!.itemCount)
        layOut(rows)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(first.id, tabs.currentTab!!.id)
    }

    /** The tab list's search button opens its search (TabSearchFragment, layout 0x7f0c01de); its close button closes it. */
    @Test
    fun tabListSearchButtonOpensTheSearchAndItsCloseButtonClosesIt() {
        val activity = startWindow("https://example.com/")
        activity.runAction(Action.of(46)) // "tab list"
        idle()
        val list = activity.supportFragmentManager.findFragmentByTag("TabSwitcherDialog") as TabSwitcherDialog
        // The search opens as a child fragment of the switcher, so it is looked up in the
        // switcher's childFragmentManager rather than the activity's.
        list.getActionBarBinding().searchButton.performClick()
        idle()
        val search = list.childFragmentManager.findFragmentByTag("TabSearchFragment") as TabSearchFragment
        assertTrue(search.dialog!!.isShowing)
        search.getBinding().backButton.performClick()
        idle()
        // The back button must remove the fragment, not just hide its dialog, for the tag lookup
        // to return null.
        assertNull(list.childFragmentManager.findFragmentByTag("TabSearchFragment"))
    }

    /** A card of the tab list shows the card's views only: the tab strip item's (untitled, idle) button stays hidden. */
    @Test
    fun tabListCardsShowNoStripItemButton() {
        val activity = startWindow("https://example.com/")
        activity.runAction(Action.of(46)) // "tab list"
        idle()
        val list = activity.supportFragmentManager.findFragmentByTag("TabSwitcherDialog") as DialogFragment
        val rows = findList(list.dialog!!.window!!.decorView)!!.also { layOut(it); idle() }
        val card = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // isShown is true only when the view and all of its ancestors are visible and attached to
        // a window.
        assertTrue(card.findViewById<View>(jp.prideto.berrybrowser.R.id.checkbox)!!.isShown)
        assertFalse(card.findViewById<View>(jp.prideto.berrybrowser.R.id.button)!!.isShown)
    }

    /** The tab list's bar shows its own buttons, not TabSwitcherDialog2's View / New tab / Menu that do nothing here. */
    @Test
    fun tabListBarShowsOnlyTheButtonsItAnswers() {
        val activity = startWindow("https://example.com/")
        // This action opens the same TabSwitcherDialog tag as the tab list action.
        activity.runAction(Action.of(129)) // "tabs"
        idle()
        val bar = (activity.supportFragmentManager.findFragmentByTag("TabSwitcherDialog") as TabSwitcherDialog).getActionBarBinding()
        assertTrue(bar.searchButton.isShown && bar.closeButton.isShown)
        assertFalse(bar.viewModeButton.isShown || bar.plusButton.isShown || bar.menuButton.isShown)
    }

    /** The tab count over the tab list's first tab is drawn in the theme's tab colours (attrs 0x7f040127 / 0x7f04012e). */
    @Test
    fun tabListCountIsDrawnInTheThemesTabColours() {
        val activity = startWindow("https://example.com/")
        activity.runAction(Action.of(46)) // "tab list"
        idle()
        val list = activity.supportFragmentManager.findFragmentByTag("TabSwitcherDialog") as TabSwitcherDialog
        val tabs = list.getActionBarBinding().tabLayout
        // Draws layer 1 of the first tab's LayerDrawable icon into a bare Canvas that records the
        // paint colour of the last drawText call. It returns 0 when no text is drawn.
        fun countColour(): Int {
            var drawn = 0
            (tabs.getTabAt(0)!!.icon as LayerDrawable).getDrawable(1).apply { setBounds(0, 0, 48, 48) }.draw(object : Canvas() {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn = paint.color }
            })
            return drawn
        }
        // Resolves the attribute in the dialog's context, with 0 as the fallback when it is not
        // resolved.
        fun themeColour(attr: Int) = MaterialColors.getColor(list.requireContext(), attr, 0)
        assertFalse(tabs.getTabAt(0)!!.isSelected) // a fresh install shows the grid: the second tab is picked
        assertEquals(themeColour(jp.prideto.berrybrowser.R.attr.colorOnSurfaceVariant), countColour())
        tabs.getTabAt(0)!!.select()
        // The icon is refreshed before the second draw, and the count is then expected in the
        // primary colour for the selected tab.
        list.updateTabIcon()
        assertEquals(themeColour(jp.prideto.berrybrowser.R.attr.colorPrimary), countColour())
    }

    /**
     * Exact specs force a size whatever the parent would allow. An 800-pixel height leaves room
     * for the first rows to bind.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 800)
    }

    /**
     * Depth-first search: a RecyclerView matches itself, a ViewGroup returns the first match among
     * its children, and any other view gives null.
     */
    private fun findList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }
}
