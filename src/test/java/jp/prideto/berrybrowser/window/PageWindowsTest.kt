/*
 * Drives the tab's WebChromeClient the way WebView would, on a BrowserActivity built by
 * Robolectric. started() idles the main looper until the tab manager reports state 3, or until 200
 * tries pass. The new-window test checks that onCreateWindow adds a shown tab right after its
 * opener and passes that tab's WebView through the transport message, and that onCloseWindow
 * removes the tab again. The full-screen test checks that onShowCustomView puts the given view in
 * the full-screen container and hides the app bar, and that onHideCustomView undoes this, fires
 * the callback once and keeps the requested orientation.
 */
package jp.prideto.berrybrowser.window

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.WebViewWrapper

/** A page's new window (window.open / target=_blank) and its close, and a video's full screen, as WebView calls the tab's chrome client. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class PageWindowsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun started(): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // At most 200 tries with a 100 ms sleep, about 20 seconds; the window is returned even if
        // state 3 never came, leaving later assertions to fail.
        for (i in 0 until 200) { // the window's start job attaches its tabs
            idle()
            if (window.tabManager.state == 3) break
            Thread.sleep(100)
        }
        return window
    }

    private fun webView(window: BrowserActivity) = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView

    @Test
    fun newWindowOpensATabAfterItsOpenerAndWindowCloseClosesIt() {
        val window = started()
        val opener = window.tabManager.currentTab!!
        val view = webView(window)
        var sent: Message? = null
        // The handler only records the message it receives, so a non-null sent shows the client
        // dispatched the transport message.
        val target = object : Handler(Looper.getMainLooper()) { override fun handleMessage(msg: Message) { sent = msg } }
        val transport = view.WebViewTransport()
        val msg = target.obtainMessage(1, transport)

        // The call passes isDialog false and isUserGesture true, and the assertion expects true,
        // the client's answer that it took the window.
        assertTrue(shadowOf(view).webChromeClient!!.onCreateWindow(view, false, true, msg))
        idle()
        assertEquals(2, window.tabManager.tabList.size)
        assertEquals(1, window.tabManager.currentIndex) // right after its opener, shown
        val popup = webView(window)
        assertSame(popup, transport.webView) // the page's content goes to the new tab's WebView
        assertNotNull(sent)

        shadowOf(popup).webChromeClient!!.onCloseWindow(popup) // the page's window.close()
        // Closing finishes through queued work, so the loop polls until one tab is left, again for
        // at most 200 tries of 100 ms.
        for (i in 0 until 200) {
            idle()
            if (window.tabManager.tabList.size == 1) break
            Thread.sleep(100)
        }
        assertEquals(1, window.tabManager.tabList.size)
        // assertSame requires the opener's own tab object to be current again, not merely some tab
        // at index 0.
        assertSame(opener, window.tabManager.currentTab)
    }

    @Test
    fun fullScreenShowsTheVideoOverThePageAndHideGivesTheBarsBack() {
        val window = started()
        val view = webView(window)
        val chrome = shadowOf(view).webChromeClient!!
        // Recorded before full screen so the end can check that hiding the video leaves the same
        // requested orientation.
        val orientation = window.requestedOrientation
        var hidden = 0
        val video = View(window)

        // The callback only counts calls, and the test expects onHideCustomView to invoke it
        // exactly once.
        chrome.onShowCustomView(video, WebChromeClient.CustomViewCallback { hidden++ })
        idle()
        assertSame(window.binding.fullscreenContainer, video.parent)
        assertEquals(View.VISIBLE, window.binding.fullscreenContainer.visibility)
        // INVISIBLE rather than GONE, so the app bar still takes its space in the layout.
        assertEquals(View.INVISIBLE, window.binding.appBar.visibility)

        chrome.onHideCustomView() // WebView's own exit (its full-screen view takes the back key)
        idle()
        assertNull(video.parent)
        assertEquals(View.GONE, window.binding.fullscreenContainer.visibility)
        assertEquals(View.VISIBLE, window.binding.appBar.visibility)
        assertEquals(1, hidden)
        assertEquals(orientation, window.requestedOrientation)
    }
}
