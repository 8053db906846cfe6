package jp.prideto.berrybrowser.window

import android.content.Intent
import android.net.Uri
import android.os.Looper
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EntryPayload
import unnamed.WebViewWrapper

/** The window's open tabs are saved and come back in the next window (the app started again from the launcher). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowTabsRestoreTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun urls(window: BrowserActivity) =
        (0 until window.tabManager.tabList.size).map { (window.tabManager.tabList[it] as EntryPayload).url }

    @Test
    fun openTabIsBackAfterARestart() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
        val first = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup()
        idle()
        val view = (first.get().tabManager.currentTab!!.webView as WebViewWrapper).webView
        view.loadUrl("https://example.org/page")
        shadowOf(view).webViewClient.doUpdateVisitedHistory(view, "https://example.org/page", false) // the load commits
        idle()
        first.pause().stop().destroy() // the window goes to the background and is closed
        idle()

        val second = Robolectric.buildActivity(BrowserActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        for (i in 0 until 50) { // the saved tabs are read on the IO dispatcher
            idle()
            if ("https://example.org/page" in urls(second)) break
            Thread.sleep(100)
        }
        assertTrue(urls(second).toString(), "https://example.org/page" in urls(second))
    }
}
