/*
 * Starts BrowserActivity from an external VIEW intent, then drives the bookmark screen round trip
 * by hand. The window's load of the internal bookmarks address starts BookmarksActivity for a
 * result. The test builds that activity from the recorded intent, taps its first row, and feeds
 * the screen's result code and intent back through receiveResult. Both helpers pump the main
 * looper, because the tab's load and the list's rows appear through posted work.
 */
package jp.prideto.berrybrowser.window

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.bookmark.ui.activity.BookmarksActivity
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.common.model.LoadType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BookmarkRepository
import unnamed.BookmarkStore

/** Intents between the window and the screens it starts: what one side puts, the other reads. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowIntentsTest {
    private fun window(): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // Idling lets the tab opened from the intent finish its posted setup before callers read
        // tabManager.currentTab.
        shadowOf(Looper.getMainLooper()).idle()
        return window
    }

    /** berry://bookmarks opens the bookmark screen for a result (openPageLauncher); the tapped site loads in the window. */
    @Test
    fun bookmarksPageHandsThePickedSiteBackToTheWindow() {
        val window = window()
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        // One site under the root, so the list's position 0 holds it.
        store.addSite(store.root, "Kotlin", "https://kotlinlang.org/")
        window.loadUrlInTab(window.tabManager.currentTab!!, "berry://bookmarks", LoadType.CURRENT)
        // Robolectric records, rather than launches, an activity started for a result; the
        // recorded intent is also what receiveResult matches against.
        val started = shadowOf(window).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(BookmarksActivity::class.java, started.intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The result code and intent are whatever the row's click set on the screen.
        shadowOf(window).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idleUntil { window.tabManager.currentTab!!.webView.url == "https://kotlinlang.org/" }
        assertEquals("https://kotlinlang.org/", window.tabManager.currentTab!!.webView.url)
    }

    /** Runs the main looper until [done], polling up to 20 s. */
    private fun idleUntil(done: () -> Boolean) {
        // At 2000 rounds with a 10 ms sleep each, the wait runs about 20 s; it returns without
        // failing, so the assertion that follows reports a timeout.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
