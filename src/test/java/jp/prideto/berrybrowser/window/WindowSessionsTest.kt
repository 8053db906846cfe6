/*
 * Drives two BrowserActivity windows under Robolectric. The first loads pages and runs actions, so
 * that on destroy it stores one open tab and one closed tab. The second starts from the launcher
 * intent and is polled until those tabs are read back. The test then checks that both routes start
 * SessionsActivity for a result. It builds that screen from the started intent, waits for its two
 * rows, clicks the closed set and hands the screen's result back to the window through
 * receiveResult.
 */
package jp.prideto.berrybrowser.window

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ListView
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.common.model.LoadType
import jp.prideto.berrybrowser.tab.ui.activity.SessionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.EntryPayload
import unnamed.WebViewWrapper

/** The window's "Sessions" row (action 99) and berry://sessions open the sessions screen over the stored sets of tabs; a picked set opens in the window. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowSessionsTest {
    /**
     * Work posted to the main looper stays queued until the test idles it, so every step that
     * posts work is followed by this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun load(window: BrowserActivity, url: String) {
        val view = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        view.loadUrl(url)
        // The shadow WebView's loadUrl only records the url and fires no client callbacks, so the
        // visited-history callback is raised here by hand.
        shadowOf(view).webViewClient.doUpdateVisitedHistory(view, url, false) // the load commits
        idle()
    }

    @Test
    fun theSessionsScreenListsTheStoredTabSetsAndOpensThePickedOne() {
        val first = Robolectric.buildActivity(BrowserActivity::class.java, Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))).setup()
        idle()
        load(first.get(), "https://example.org/page")
        first.get().runAction(Action.of(38)) // a new tab with a page, closed: a recently closed tab
        idle()
        load(first.get(), "https://example.net/closed")
        first.get().runAction(Action.of(39))
        idle()
        first.pause().stop().destroy() // the window stores its tabs and closed tabs
        idle()
        // ACTION_MAIN with no data is a launcher start, so the window opens with what the first
        // window stored, not with a given url.
        val window = Robolectric.buildActivity(BrowserActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The stored tabs are read off the main thread, so this polls up to 200 times with 100 ms
        // sleeps (about 20 seconds). It stops once example.org/page is in the list; running out of
        // time does not fail the test by itself.
        for (i in 0 until 200) {
            idle()
            if ((0 until window.tabManager.tabList.size).any { (window.tabManager.tabList[it] as EntryPayload).url == "https://example.org/page" }) break
            Thread.sleep(100)
        }
        // Each call removes the oldest recorded start, so this empties the record of what the
        // window started on its own.
        while (shadowOf(window).nextStartedActivity != null) { /* drop the start's own */ }

        assertTrue(window.runAction(Action.of(99))) // the menu's "Sessions"
        assertEquals(SessionsActivity::class.java.name, shadowOf(window).nextStartedActivityForResult.intent.component!!.className)
        window.loadUrlInTab(window.tabManager.currentTab!!, "berry://sessions", LoadType.CURRENT)
        // This started intent is kept, because the screen is built from it and the result is later
        // delivered against it.
        val started = shadowOf(window).nextStartedActivityForResult.intent
        assertEquals(SessionsActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(SessionsActivity::class.java, started).setup().get()
        val list = shadowOf(screen).contentView as ListView
        // The screen fills its list asynchronously, so this polls the same way until both rows are
        // there.
        for (i in 0 until 200) {
            idle()
            if (list.adapter.count == 2) break
            Thread.sleep(100)
        }
        val rows = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        assertEquals(listOf("Saved tabs (1)", "Recently closed tabs (1)"), rows)

        // Position 1 is the second row, the closed set; the view may be null because the click
        // listener only needs the position and id.
        list.performItemClick(null, 1, 1L) // the closed set
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Robolectric does not pass results between activities, so the screen's result code and
        // intent are given to the window as the reply to the started intent.
        shadowOf(window).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
        assertEquals("https://example.net/closed", window.tabManager.currentTab!!.webView.url)
    }
}
