package jp.prideto.berrybrowser.tabs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.WebViewWrapper

/** The window's tab jobs: new tab, close, back (the window started as the dispatcher starts it). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowTabsTest {
    private fun startWindow(url: String): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse(url))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun newTabBecomesCurrentAndClosingItReturnsToThePreviousTab() {
        val activity = startWindow("https://example.com/")
        val tabs = activity.tabManager
        val first = tabs.currentTab!!.id

        activity.runAction(Action.of(38)) // the toolbar's "new tab"
        idle()
        assertEquals(2, tabs.tabList.size)
        assertNotEquals(first, tabs.currentTab!!.id)

        activity.runAction(Action.of(39)) // "close tab" on the current tab
        idle()
        assertEquals(1, tabs.tabList.size)
        assertEquals(first, tabs.currentTab!!.id)
    }

    /** The tab long-tap menu's first default item (30), titled by its work, on a tab with pages opens that tab's history dialog. */
    @Test
    fun tabHistoryActionOpensTheTabsHistoryDialog() {
        val activity = startWindow("https://example.com/")
        assertEquals("Tab history", Action.of(30).getTitle(activity.resources).toString())
        val tab = activity.tabManager.currentTab!!
        shadowOf((tab.webView as WebViewWrapper).webView).pushEntryToHistory("https://example.com/")
        activity.runActionOnTab(Action.of(30), tab.id)
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("TabHistoryDialog") as androidx.fragment.app.DialogFragment
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun backGoesToThePreviousPageOfTheTab() {
        val activity = startWindow("https://example.com/")
        val tab = activity.tabManager.currentTab!!
        val view = (tab.webView as WebViewWrapper).webView
        shadowOf(view).pushEntryToHistory("https://example.com/") // the WebView commits each load to its history
        activity.openUrlInCurrentTab("https://example.org/", jp.prideto.berrybrowser.common.model.LoadType.CURRENT)
        idle()
        shadowOf(view).pushEntryToHistory("https://example.org/")
        assertEquals("https://example.org/", tab.webView.url)

        activity.onBackPressed()
        idle()
        assertEquals("https://example.com/", tab.webView.url)
    }

    @Test
    fun backOnTheFirstPageOfTheLastTabLeavesTheWindow() {
        // a VIEW of this app's own (not another app's: its tab would be minimized instead)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java,
            Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))).setup().get()
        idle()

        activity.onBackPressed() // the default back action: last page -> close the tab, last tab -> finish
        idle()
        assertTrue(activity.isFinishing)
    }
}
