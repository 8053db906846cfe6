package jp.prideto.berrybrowser.action

import android.content.ClipData
import android.gesture.Gesture
import android.gesture.GesturePoint
import android.gesture.GestureStroke
import android.view.MotionEvent
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.action.item.ToastAction
import jp.prideto.berrybrowser.gesture.model.WebGesture
import jp.prideto.berrybrowser.view_browser.GestureFrameLayout
import org.robolectric.RuntimeEnvironment
import unnamed.AppContainer
import unnamed.GestureManager
import java.time.Duration
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog
import unnamed.Action
import unnamed.IdPolymorphicSerializer
import unnamed.JsonProvider
import unnamed.WebViewWrapper

/** The window's action runner runs each id's item as Action.of and the stored action sets (by "id") make it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowActionsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun stored(json: String): Action = JsonProvider.getJson().decodeFromString(IdPolymorphicSerializer, json)

    private fun startWindow(): BrowserActivity {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun windowRunsMappedActionItems() {
        val activity = startWindow()
        val tab = activity.tabManager.currentTab!!
        val view = (tab.webView as WebViewWrapper).webView
        shadowOf(view).pushEntryToHistory("https://example.com/")

        // open URL (a stored item with its URL), then go back to the page before it
        assertTrue(activity.runAction(stored("""{"id":36,"url":"https://example.org/"}""")))
        idle()
        shadowOf(view).pushEntryToHistory("https://example.org/")
        assertEquals("https://example.org/", tab.webView.url)
        assertTrue(activity.runAction(Action.of(1)))
        idle()
        assertEquals("https://example.com/", tab.webView.url)

        // paste and go: the clipboard's URL opens in the tab
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(null, "https://example.net/"))
        assertTrue(activity.runAction(Action.of(53)))
        idle()
        assertEquals("https://example.net/", tab.webView.url)

        // page scroll: page down is handled; auto scroll starts the window's scroller
        assertTrue(activity.runAction(Action.of(10)))
        assertTrue(activity.runAction(Action.of(15)))
        assertTrue(activity.webViewAutoScroller.isRunning())

        // toast: the stored text is shown
        assertTrue(activity.runAction(stored("""{"id":94,"text":"hello"}""")))
        assertEquals("hello", ShadowToast.getTextOfLatestToast())

        // custom menu: its stored actions are listed; the picked one runs
        assertTrue(activity.runAction(stored("""{"id":88,"actions":[{"id":94,"name":"Say","text":"from menu"}]}""")))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        assertEquals("from menu", ShadowToast.getTextOfLatestToast())

        // show search bar: the search dialog opens over the window
        assertTrue(activity.runAction(Action.of(51)))
        idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("SearchDialogFragment"))
    }

    /** A stored drawn gesture (gestures.json + its strokes) is recognised on the window's gesture frame and its action runs. */
    @Test
    fun drawnGestureRunsItsActionInTheWindow() {
        val context = RuntimeEnvironment.getApplication()
        AppContainer.instance.preferenceStore.getSharedPreferences().edit().putBoolean("stroke_gesture_enabled", true).commit()
        val line = Gesture().apply {
            addStroke(GestureStroke(ArrayList((0..10).map { GesturePoint(10f + it * 30, 100f, it * 10L) })))
        }
        GestureManager(context).apply { add(WebGesture(3, ToastAction(94, text = "drawn"), line)); save() }
        val activity = startWindow()

        val frame = activity.findViewById<GestureFrameLayout>(R.id.gestureFrame)!!
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        for (i in 1..10) {
            frame.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, MotionEvent.ACTION_MOVE, 10f + i * 30, 100f, 0))
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, 320f, 100f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals("drawn", ShadowToast.getTextOfLatestToast())
    }
}
