/*
 * Opens a browser window on a page and calls its WebView clients directly through Robolectric's
 * shadow, in the order a load would: visited history, then title, then icon. It then checks that
 * the icon is stored for the page's host and path and drawn on the history screen. Repositories
 * come from the Koin container, and the history screen is built from the intent the window
 * started. Storage and list loading finish off the main thread, so each check polls while idling
 * the main looper. Native graphics mode makes bitmaps hold real pixels.
 */
package jp.prideto.berrybrowser.reading

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.Action
import unnamed.FaviconRepository
import unnamed.HistoryRepository
import unnamed.WebViewWrapper

/** Favicons: the icon a page reports (onReceivedIcon) is stored for its host and path and shown beside its history row. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaviconTest {
    @Test
    fun aPagesIconIsStoredAndShownOnItsHistoryRow() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val window = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The inner WebView of the wrapper is the one whose shadow holds the clients the browser
        // installed.
        val view = (window.tabManager.currentTab!!.webView as WebViewWrapper).webView
        // Polls up to 200 times, 100 ms apart (about 20 s), idling the main looper before each
        // check. It stops early on success and never fails itself, leaving that to the assertions.
        fun settle(done: () -> Boolean) { // written on the IO dispatcher / paged in from the database
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) break
                Thread.sleep(100)
            }
        }
        val history = GlobalContext.get().get<HistoryRepository>()
        val favicons = GlobalContext.get().get<FaviconRepository>()
        // what the WebView reports for the load: the visited URL, the title, then the page's icon
        shadowOf(view).webViewClient.doUpdateVisitedHistory(view, "https://example.com/", false)
        // The history row exists before the title and icon arrive.
        settle { runBlocking { history.getByUrl("https://example.com/") } != null }
        shadowOf(view).webChromeClient!!.onReceivedTitle(view, "Example Domain")
        // A solid red 16 by 16 bitmap, so the centre pixel (8, 8) is red wherever this icon is
        // drawn.
        val icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        shadowOf(view).webChromeClient!!.onReceivedIcon(view, icon)
        // The host and root path are taken from the visited URL.
        settle { runBlocking { favicons.getMappingByHostAndPath("example.com", "/") } != null }
        assertNotNull(runBlocking { favicons.getMappingByHostAndPath("example.com", "/") })

        window.runAction(Action.of(55)) // the window's "history"
        // The history activity is built from the intent the window started for a result.
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(window).nextStartedActivityForResult.intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Any missing step gives null rather than throwing: no row at position 0, no favicon view,
        // or a drawable that is not a BitmapDrawable. settle therefore keeps polling.
        fun shown() = (list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.favicon)?.drawable as? BitmapDrawable)?.bitmap
        // getPixel reads real pixel data under native graphics mode.
        settle { shown()?.getPixel(8, 8) == Color.RED }
        assertEquals(Color.RED, shown()?.getPixel(8, 8))
    }
}
