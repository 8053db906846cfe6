package jp.prideto.berrybrowser.bookmarks

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.bookmark.ui.activity.BookmarksActivity
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BookmarkRepository
import unnamed.BookmarkStore
import unnamed.actionOf

/** The window's bookmarks action opens the bookmark screen: a folder opens in place with its breadcrumbs, a site tap loads it in the window. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class BookmarkScreenTest {
    @Test
    fun folderOpensWithBreadcrumbsAndASiteTapLoadsItInTheWindow() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val store = GlobalContext.get().get<BookmarkStore>() as BookmarkRepository
        store.addSite(store.addFolder(store.root, "News"), "Kotlin", "https://kotlinlang.org/")

        window.runAction(actionOf(54))
        val started = shadowOf(window).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(BookmarksActivity::class.java, started.intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the folder "News"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.breadcrumbs)!!.adapter!!.itemCount) // root > News

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the site "Kotlin"
        assertTrue(screen.isFinishing)
        shadowOf(window).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://kotlinlang.org/", window.tabManager.currentTab!!.webView.url)
    }
}
