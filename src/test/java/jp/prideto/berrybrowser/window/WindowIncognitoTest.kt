package jp.prideto.berrybrowser.window

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.common.model.LoadType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EntryPayload
import unnamed.HistoryRepository
import unnamed.WebViewWrapper

/** berry://incognito opens the private window: its tab is private, its pages go to no history, its tabs are not stored, and it posts the private notification. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowIncognitoTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * doUpdateVisitedHistory is called by hand with isReload false, in place of the WebView's own
     * report of the committed load.
     */
    private fun load(window: BrowserActivity, url: String) {
        val view = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        view.loadUrl(url)
        shadowOf(view).webViewClient.doUpdateVisitedHistory(view, url, false) // the load commits
        idle()
    }

    private fun started(window: BrowserActivity): BrowserActivity {
        // At most 200 tries with a 100 ms sleep, about 20 seconds; the window is returned even if
        // state 3 never came.
        for (i in 0 until 200) { // the window's start job attaches its tabs
            idle()
            if (window.tabManager.state == 3) break
            Thread.sleep(100)
        }
        return window
    }

    @Test
    fun privateWindowRecordsNoHistoryAndItsTabsAreNotRestored() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
        val first = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup()
        idle()
        load(first.get(), "https://example.org/page")
        first.get().loadUrlInTab(first.get().tabManager.currentTab!!, "berry://incognito", LoadType.CURRENT)
        val privateIntent = shadowOf(first.get()).nextStartedActivity
        // The normal window is fully destroyed before the private one is built, so the later
        // restore sees the tab state it left.
        first.pause().stop().destroy()
        idle()

        val private = Robolectric.buildActivity(BrowserActivity::class.java, privateIntent).setup()
        val tab = started(private.get()).tabManager.currentTab!!
        assertTrue(tab.isIncognito)
        load(private.get(), "https://private.example/")
        private.pause().stop().destroy()
        idle()

        val history = GlobalContext.get().get<HistoryRepository>()
        val next = started(Robolectric.buildActivity(BrowserActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get())
        // Only the normal window's page comes back; no tab from the private window is in the
        // restored list.
        assertEquals(listOf("https://example.org/page"), (0 until next.tabManager.tabList.size).map { (next.tabManager.tabList[it] as EntryPayload).url })
        load(next, "https://example.net/")
        // Waiting until example.net is recorded shows the recorder has run, so the null check for
        // the private URL below is not just early.
        for (i in 0 until 200) { // the window's history recorder writes on the IO dispatcher
            idle()
            if (runBlocking { history.getByUrl("https://example.net/") } != null) break
            Thread.sleep(100)
        }
        assertNull(runBlocking { history.getByUrl("https://private.example/") })
    }

    @Test
    fun privateWindowPostsTheIncognitoNotification() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // A main intent with the incognito extra is enough to start the private window that posts
        // the notification.
        started(Robolectric.buildActivity(BrowserActivity::class.java, Intent(Intent.ACTION_MAIN).putExtra("incognito", true)).setup().get())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        for (i in 0 until 200) { // posted beside the window's start job
            idle()
            if (notifications.allNotifications.isNotEmpty()) break
            Thread.sleep(100)
        }
        // single() fails if no notification or more than one was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("Incognito tabs", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Exit incognito", posted.actions.single().title.toString())
    }
}
