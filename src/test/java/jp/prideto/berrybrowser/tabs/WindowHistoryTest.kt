package jp.prideto.berrybrowser.tabs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.prideto.berrybrowser.history.ui.activity.HistoryActivity
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.Action
import unnamed.HistoryEntity
import unnamed.HistoryRepository
import unnamed.WebViewWrapper

/** History: a page that finishes loading in the window's tab is recorded with its title, and the history screen the window opens lists it and clears it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowHistoryTest {
    @Test
    fun aLoadedPageIsRecordedWithItsTitle() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView

        val history = GlobalContext.get().get<HistoryRepository>()
        fun await(done: (HistoryEntity?) -> Boolean): HistoryEntity? { // the recorder writes on the IO dispatcher
            var entry: HistoryEntity? = null
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                entry = runBlocking { history.getByUrl("https://example.com/") }
                if (done(entry)) break
                Thread.sleep(100)
            }
            return entry
        }
        // what the WebView reports for the load: the visited URL, then the page's title
        shadowOf(view).webViewClient.doUpdateVisitedHistory(view, "https://example.com/", false)
        await { it != null }
        shadowOf(view).webChromeClient!!.onReceivedTitle(view, "Example Domain")
        val entry = await { it?.title == "Example Domain" }
        assertEquals("Example Domain", entry?.title)

        activity.runAction(Action.of(55)) // the window's "history"
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, started).setup().get()
        for (i in 0 until 200) { // the list pages in from the database
            shadowOf(Looper.getMainLooper()).idle()
            if (findText(screen.window.decorView, "Example Domain")) break
            Thread.sleep(100)
        }
        assertTrue(findText(screen.window.decorView, "Example Domain"))

        // a tapped row opens its page in the window's tab (the screen's result, as the window's launcher gets it)
        view.loadUrl("https://other.example/")
        rowOf(screen.window.decorView, "Example Domain")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        shadowOf(activity).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://example.com/", activity.tabManager.currentTab!!.webView.url)

        // the screen's "clear all" asks first; OK empties the history
        shadowOf(screen).clickMenuItem(jp.prideto.berrybrowser.R.id.clearList)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNull(await { it == null })
    }

    /** The list row (a child of the RecyclerView) that shows the text. */
    private fun rowOf(view: View, text: String): View? = (view as? androidx.recyclerview.widget.RecyclerView)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { findText(it, text) }
    } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rowOf(group.getChildAt(it), text) } }

    private fun findText(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { findText(group.getChildAt(it), text) } } == true
}
