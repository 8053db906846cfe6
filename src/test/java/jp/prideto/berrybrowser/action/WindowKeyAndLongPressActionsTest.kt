/*
 * Writes four toast sets straight into the action store's files, builds the window, and waits
 * until its action manager has loaded them. It then drives each slot through the activity's own
 * entry points: key down, key long press, back press, and a held touch on a link. Every set shows
 * a different text, so the latest toast names the slot that ran. The link slot depends on the
 * WebView's hit test, which is stubbed before the touch.
 */
package jp.prideto.berrybrowser.action

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.webkit.WebView
import java.time.Duration
import jp.prideto.berrybrowser.action.item.ToastAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import unnamed.ActionRepositoryImpl
import unnamed.BrowserActionManagerImpl
import unnamed.FileCache
import unnamed.FileParams
import unnamed.IdPolymorphicSerializer
import unnamed.JsonProvider
import unnamed.WebViewWrapper

/** The window's hardware-key and page long-press slots run the actions of the stored sets (the action editors' files). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowKeyAndLongPressActionsTest {
    @Test
    fun storedKeyAndLongPressActionsRunInTheWindow() {
        val store = ActionRepositoryImpl(FileCache(RuntimeEnvironment.getApplication()))
        // One distinct text per slot, so an assertion cannot pass on a toast left over from an
        // earlier step.
        for ((type, text) in listOf(FileParams.VOLUME_UP_BUTTON to "volume up", FileParams.BACK_BUTTON_LONG to "back long",
                FileParams.LONG_TAP_LINK to "link", FileParams.BACK_BUTTON to "back")) {
            // The file is written as serialized JSON through the same polymorphic serializer,
            // bypassing the save task.
            store.fileFor(type).writeText(JsonProvider.getJson().encodeToString(IdPolymorphicSerializer, ToastAction(94, text = text)))
        }
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // The cast exposes the loaded slots so the loop can see when loading has finished.
        val manager = activity.browserActionManager as BrowserActionManagerImpl
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Only the volume-up slot is polled; the loop treats an action id of 0 as not yet
            // loaded, and it stops after 200 rounds of 100 ms.
            if (manager.volumeUp.action.id != 0) break
            Thread.sleep(100)
        }

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals("volume up", ShadowToast.getTextOfLatestToast())

        // The arguments are down time, event time, action, key code, repeat count 1, meta state,
        // device, scan code and the long-press flag.
        val back = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1, 0, 0, 0, KeyEvent.FLAG_LONG_PRESS)
        activity.onKeyLongPress(KeyEvent.KEYCODE_BACK, back)
        assertEquals("back long", ShadowToast.getTextOfLatestToast())
        // The back slot is tested after the long press; the expected toast is the plain back
        // slot's text, not the long-press text.
        activity.onBackPressed()
        assertEquals("back", ShadowToast.getTextOfLatestToast())

        // A long press on a link of the page, as the WebView reports it (its hit test) while the finger stays down.
        val webView = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView as WebView
        // The window reads the link URL from this stubbed hit test of the anchor type, not from
        // the touch coordinates.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/a"))
        val down = SystemClock.uptimeMillis()
        webView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Advancing one second with the finger still down carries the clock past the long-press
        // timeout, so the press counts as long before the UP arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        webView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals("link", ShadowToast.getTextOfLatestToast())
    }
}
