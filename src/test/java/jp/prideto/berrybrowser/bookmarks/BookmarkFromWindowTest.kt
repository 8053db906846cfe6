/*
 * Starts the window on an external VIEW intent, plays the two WebView callbacks a load would
 * produce on the current tab's shadow WebView, then runs the action and reads the root folder back
 * through a new BookmarkRepository.
 */
package jp.prideto.berrybrowser.bookmarks

import android.content.Intent
import android.net.Uri
import android.os.Looper
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BookmarkNode
import unnamed.BookmarkRepository
import unnamed.WebViewWrapper
import unnamed.actionOf

/** The window's add-bookmark action (100) stores the current page (its URL and title) in the bookmark root folder, kept in bookmarks.json. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class BookmarkFromWindowTest {
    @Test
    fun currentPageIsBookmarked() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // what the WebView reports for the load: the visited URL, then the page's title
        val view = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView
        // Robolectric's WebView does no loading, so the window learns the URL and title only from
        // these calls.
        shadowOf(view).webViewClient.doUpdateVisitedHistory(view, "https://example.com/", false)
        shadowOf(view).webChromeClient!!.onReceivedTitle(view, "Example Domain")

        assertTrue(activity.runAction(actionOf(100)))
        // single() also checks that exactly one bookmark landed in the root.
        val saved = BookmarkRepository(activity).listFolder(BookmarkRepository.ROOT_ID).single() as BookmarkNode
        assertEquals("Example Domain" to "https://example.com/", saved.title to saved.url)
    }
}
