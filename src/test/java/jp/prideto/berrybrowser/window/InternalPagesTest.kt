package jp.prideto.berrybrowser.window

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FileCache
import unnamed.WebViewWrapper

/**
 * The tab's request answers for the app's own pages (TabWebViewClient.shouldInterceptRequest over the window's
 * interceptors): berry://internals/ pages come from InternalPages, berry:// is the bundled list of berry: URLs and
 * berry://resources/ files come from the resource folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class InternalPagesTest {
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theTabServesAnInternalPageAndAStoredResource() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView
        val client = shadowOf(view).webViewClient

        // the monitor page links its memory table (the link the project writes)
        val page = client.shouldInterceptRequest(view, request("berry://internals/monitor"))
        assertNotNull(page)
        assertEquals("text/html", page!!.mimeType)
        assertTrue(page.data.reader().readText().contains("berry://internals/monitor?name=memory"))

        // the bare berry: address lists the berry: pages (assets internal/berry_urls.html)
        val list = client.shouldInterceptRequest(view, request("berry://"))
        assertTrue(list!!.data.reader().readText().contains("berry://internals"))

        // a file in the resource folder, where the resource screen's imports are kept
        GlobalContext.get().get<FileCache>().getDirectory("resources").resolve("note.txt").writeText("a stored note")
        val resource = client.shouldInterceptRequest(view, request("berry://resources/note.txt"))
        assertNotNull(resource)
        assertEquals("a stored note", resource!!.data.reader().readText())
    }
}
