/*
 * Starts a browser window with no action set edited, waits until the link long-press action has
 * loaded, then long presses a link in the tab's WebView. It checks the titles the menu dialog
 * shows at two positions, taps the fourth entry, and checks that the link's URL was placed on the
 * clipboard.
 */
package jp.prideto.berrybrowser.action

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import unnamed.BrowserActionManagerImpl
import unnamed.WebViewWrapper

/** A fresh install's action sets (the first run's default layout, no set edited) run in the window as a user triggers them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class DefaultActionSetsTest {
    /**
     * The window is launched from an outside VIEW intent for a web page, with the EXTERNAL extra
     * set to true.
     */
    private fun startWindow(): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        return Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
    }

    /** The link long press's default menu names its actions by their titles; "Copy link" copies the pressed link. */
    @Test
    fun linkLongPressMenuNamesItsActionsAndRunsThePick() {
        val activity = startWindow()
        val manager = activity.browserActionManager as BrowserActionManagerImpl
        // Polls at most 200 times, 100 ms apart, about 20 seconds: idling runs main-thread work,
        // and the sleep gives background loading real time. The loop treats id 0 as not yet
        // loaded, and it ends quietly if loading never finishes, which makes the later checks
        // fail.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (manager.linkAction.action.id != 0) break
            Thread.sleep(100)
        }
        // Two unwraps reach the platform WebView, whose shadow can be given a hit-test result.
        val webView = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView as WebView
        // The hit-test result makes the press look like it landed on an anchor pointing to
        // example.com/a.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/a"))
        // The same down time is used for both events so they form one gesture.
        val down = SystemClock.uptimeMillis()
        webView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Advancing the clock one second between down and up makes the touch last past the
        // platform's long-press timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        webView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))

        // The menu is the most recently shown dialog, read through its ListView.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Entries are identified by their string resources, so the check holds in any locale.
        assertEquals(activity.getString(R.string.action_title_open_new_tab_right), list.adapter.getItem(0).toString())
        assertEquals(activity.getString(R.string.action_title_copy_link), list.adapter.getItem(3).toString())
        // performItemClick with a view from the adapter calls the list's item listener as a tap on
        // the fourth entry would.
        list.performItemClick(list.adapter.getView(3, null, list), 3, list.adapter.getItemId(3))
        // Idling runs the picked action before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle()
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("https://example.com/a", clip.getItemAt(0).text.toString())
    }
}
