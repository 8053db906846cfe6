package jp.prideto.berrybrowser.window

import android.content.Intent
import android.net.Uri
import android.os.Looper
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.EntryPayload
import unnamed.FileSourceHolder
import unnamed.WebViewWrapper

/** The window's open and recently closed tabs are saved and come back in the next window (the app started again from the launcher). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowTabsRestoreTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun urls(window: BrowserActivity) =
        (0 until window.tabManager.tabList.size).map { (window.tabManager.tabList[it] as EntryPayload).url }

    private fun load(window: BrowserActivity, url: String) {
        val view = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        view.loadUrl(url)
        shadowOf(view).webViewClient.doUpdateVisitedHistory(view, url, false) // the load commits
        idle()
    }

    @Test
    fun openAndClosedTabsAreBackAfterARestart() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
        val first = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup()
        idle()
        load(first.get(), "https://example.org/page")
        first.get().runAction(Action.of(38)) // a new tab with a page, closed: a recently closed tab
        idle()
        load(first.get(), "https://example.net/closed")
        first.get().runAction(Action.of(39))
        idle()
        first.pause().stop().destroy() // the window goes to the background and is closed
        idle()

        val second = Robolectric.buildActivity(BrowserActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        for (i in 0 until 200) { // the saved tabs are read by the window's start job
            idle()
            if ("https://example.org/page" in urls(second)) break
            Thread.sleep(100)
        }
        assertTrue(urls(second).toString(), "https://example.org/page" in urls(second))
        assertTrue(second.runAction(Action.of(49))) // "reopen closed tab"
        idle()
        assertEquals("https://example.net/closed", second.tabManager.currentTab!!.webView.url)
    }

    @Test
    fun restoredCurrentTabLoadsItsPageAfterARestart() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
        val first = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup()
        idle()
        load(first.get(), "https://example.org/page")
        first.pause().stop().destroy()
        idle()

        val second = Robolectric.buildActivity(BrowserActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        for (i in 0 until 200) { // the stored tab is made live and loads its page off the main thread
            idle()
            if (second.tabManager.currentTab?.webView?.url != null) break
            Thread.sleep(100)
        }
        assertEquals("https://example.org/page", second.tabManager.currentTab!!.webView.url)
    }

    @Test
    fun restoredTabGoesBackToItsEarlierPageAfterARestart() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
        val first = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup()
        idle()
        for (url in listOf("https://example.org/a", "https://example.org/b")) { // two pages in the tab's back / forward list
            load(first.get(), url)
            shadowOf((first.get().tabManager.currentTab!!.webView as WebViewWrapper).webView).pushEntryToHistory(url)
        }
        val id = first.get().tabManager.currentTab!!.id
        val stateFile = runBlocking { KoinJavaComponent.get<FileSourceHolder>(FileSourceHolder::class.java).getPageFile(id) }
        first.pause().stop().destroy()
        for (i in 0 until 200) { // the stopped window writes the tab's state off the main thread
            idle()
            if (stateFile.exists()) break
            Thread.sleep(100)
        }

        val second = Robolectric.buildActivity(BrowserActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        for (i in 0 until 200) { // the stored tab reads its state file off the main thread
            idle()
            if (second.tabManager.currentTab?.webView?.canGoBack() == true) break
            Thread.sleep(100)
        }
        val view = second.tabManager.currentTab!!.webView
        assertTrue(view.canGoBack())
        view.goBack()
        assertEquals("https://example.org/a", view.url)
    }
}
