/*
 * Starts BrowserActivity from an external VIEW intent and exercises the current tab through its
 * WebViewClient callbacks, the window's runAction and the find-in-page bar. RecordingWebView
 * shadows WebView so stop, find, step, clear and load calls land in a list, fetched for each
 * WebView with Shadow.extract. The assertions read that list to see what the window asked of the
 * view. Error pages and dialogs are checked by collecting every TextView's text under a view. The
 * last test keeps the ActivityController so that newIntent can hand a second VIEW to the running
 * window.
 */
package jp.prideto.berrybrowser.window

import android.content.Intent
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import unnamed.Action
import unnamed.TabLoadState
import unnamed.WebViewWrapper

/** The window's page jobs on the current tab: a page start, reload / stop, find in page, a VIEW while it runs, a load error, a certificate error. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class, WindowPageTest.RecordingWebView::class])
class WindowPageTest {
    /** Robolectric's WebView keeps no find or stop calls: this one records them. */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        /**
         * One list per WebView, since Robolectric makes one shadow per view instance.
         */
        val calls = mutableListOf<String>()
        @Implementation protected fun stopLoading() { calls += "stop" }
        @Implementation protected fun findAllAsync(find: String) { calls += "find $find" }
        @Implementation protected fun findNext(forward: Boolean) { calls += "next $forward" }
        @Implementation protected fun clearMatches() { calls += "clear" }
        /**
         * Passes the call on so ShadowWebView's own record of loaded URLs stays as it would be
         * without this shadow.
         */
        @Implementation override fun loadUrl(url: String) { calls += "load $url"; super.loadUrl(url) }
    }

    private fun view(url: String) = Intent("BrowserActivity.action.VIEW", Uri.parse(url))
        .putExtra("BrowserActivity.extra.EXTERNAL", true) // as the dispatcher hands on another app's VIEW

    private fun startWindow(url: String) = Robolectric.buildActivity(BrowserActivity::class.java, view(url)).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun webViewOf(activity: BrowserActivity) = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView

    private fun recorder(view: WebView) = Shadow.extract<RecordingWebView>(view)

    @Test
    fun aPageStartShowsTheLoadingStateAndAction3StopsThenReloads() {
        val activity = startWindow("https://example.com/")
        val tab = activity.tabManager.currentTab!!
        val view = webViewOf(activity)

        // Only the callback is faked; the tab's state follows from the window's handling of it.
        shadowOf(view).webViewClient.onPageStarted(view, "https://example.com/", null) // as the WebView reports it
        idle()
        assertEquals(TabLoadState.LOADING, tab.loadState)

        // The same action is expected to pick its effect from the load state: here it stops, and
        // the state becomes FINISHED.
        activity.runAction(Action.of(3)) // loading: stop
        idle()
        assertEquals("stop", recorder(view).calls.last())
        assertEquals(TabLoadState.FINISHED, tab.loadState)

        recorder(view).calls.clear()
        activity.runAction(Action.of(3)) // done: reload
        idle()
        // Only the load calls are kept, and exactly one reload of the page's URL is expected.
        assertEquals(listOf("load https://example.com/"), recorder(view).calls.filter { it.startsWith("load") })
    }

    @Test
    fun findInPageSearchesTheTabsPageStepsThroughItAndCloses() {
        val activity = startWindow("https://example.com/")
        val view = webViewOf(activity)
        val calls = recorder(view).calls

        activity.runAction(Action.of(32)) // the window's "find in page"
        idle()
        val bar = activity.findInPageToolbar.root
        assertEquals(View.VISIBLE, bar.visibility)

        // Setting the text alone is expected to start the search, which is recorded as "find
        // domain".
        bar.findViewById<EditText>(R.id.find_edit_text)!!.setText("domain")
        // Buttons are found by label among both ids, so the test does not depend on which id
        // carries which label.
        fun button(label: String) = listOf(R.id.next, R.id.prev).map { bar.findViewById<TextView>(it)!! }.single { it.text.toString() == label }
        button("Next").performClick() // each step button's label names its direction
        button("Prev").performClick()
        // takeLast, because calls from starting the page may come before the search.
        assertEquals(listOf("find domain", "next true", "next false"), calls.takeLast(3))
        bar.findViewById<EditText>(R.id.find_edit_text)!!.setText("") // an emptied query clears the matches
        assertEquals("clear", calls.last())

        calls.clear()
        // Closing is expected to hide the bar and clear the matches exactly once.
        bar.findViewById<View>(R.id.close)!!.performClick()
        idle()
        assertEquals(View.GONE, bar.visibility)
        assertEquals(listOf("clear"), calls)
    }

    private fun View.texts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) }
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } } ?: emptyList()

    @Test
    fun aPagesLoadErrorShowsTheErrorPageInTheTab() {
        val activity = startWindow("https://example.com/")
        val tab = activity.tabManager.currentTab!!
        val view = webViewOf(activity)
        // A main-frame GET without a user gesture, for the tab's own URL, as WebView would send
        // for the page itself.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.com/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        }

        // The tab's container is expected to show exactly the error page's two texts.
        shadowOf(view).webViewClient.onReceivedError(view, request, error) // as the WebView reports it
        idle()
        // the error page's title (string 0x7f12025d) over the WebView's description
        assertEquals(listOf("Web page not available", "net::ERR_NAME_NOT_RESOLVED"), tab.container.texts())
        // The tab keeps the URL that failed.
        assertEquals("https://example.com/", tab.errorUrl)
    }

    @Test
    fun aPagesCertificateErrorAsksWithTheHostNamed() {
        val activity = startWindow("https://example.com/")
        val tab = activity.tabManager.currentTab!!
        val view = webViewOf(activity)
        tab.mainFrameUrl = "https://example.com/" // the main frame's request, as shouldInterceptRequest records it
        @Suppress("DEPRECATION")
        val error = SslError(SslError.SSL_UNTRUSTED, SslCertificate("example.com", "Test CA", "", ""), "https://example.com/")

        // The handler is an empty subclass; only the dialog the window shows is checked here.
        shadowOf(view).webViewClient.onReceivedSslError(view, object : SslErrorHandler() {}, error)
        idle()
        // the warning's text (string 0x7f12028b) names the page's host, above the error's code
        val texts = ShadowDialog.getLatestDialog().window!!.decorView.texts()
        // containsAll, so the dialog's title and buttons do not matter.
        assertEquals(true, texts.containsAll(listOf("The certificate of example.com could not be verified.", "ERROR_SSL_UNTRUSTED")))
    }

    @Test
    fun aViewWhileTheWindowRunsOpensTheUrlInANewTab() {
        // The controller is kept so that newIntent can reach the same running activity.
        val window = Robolectric.buildActivity(BrowserActivity::class.java, view("https://example.com/")).setup()
        idle()
        val activity = window.get()
        val first = activity.tabManager.currentTab!!.id
        val view = webViewOf(activity)
        shadowOf(view).webViewClient.onPageStarted(view, "https://example.com/", null) // the tab now shows a page

        // Delivered to the running window, it is expected to add a second tab, switch to it and
        // load the new URL there.
        window.newIntent(view("https://example.org/"))
        idle()
        assertEquals(2, activity.tabManager.tabList.size)
        assertNotEquals(first, activity.tabManager.currentTab!!.id)
        assertEquals("https://example.org/", activity.tabManager.currentTab!!.webView.url)
    }
}
