/*
 * Saves one quick-control item with distinct tap and long-tap toasts into the QUICK_CONTROL_LEFT_2
 * set, then builds the window. It waits for the control's model to list that set, activates the
 * control, and opens the start panel with a tap on its handle. Clicking and then long-clicking the
 * panel's only button each show their own toast text.
 */
package jp.prideto.berrybrowser.action

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import jp.prideto.berrybrowser.action.item.ToastAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.Action
import unnamed.ActionRepositoryImpl
import unnamed.ActionSaveTask
import unnamed.FileCache
import unnamed.FileParams
import unnamed.QuickControlView
import unnamed.SwipeAction

/** The window's quick control lists its stored QUICK_CONTROL_* sets (the action editors' files) and runs a slot's action. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowQuickControlTest {
    @Test
    fun quickControlSlotRunsItsStoredAction() {
        val store = ActionRepositoryImpl(FileCache(RuntimeEnvironment.getApplication()))
        // The first two action slots hold the tap and long-tap toasts; the remaining four are
        // Action.of(0).
        val item = SwipeAction(null, false, ToastAction(94, text = "quick"), ToastAction(94, text = "quick long"),
            Action.of(0), Action.of(0), Action.of(0), Action.of(0))
        runBlocking { ActionSaveTask(store, FileParams.QUICK_CONTROL_LEFT_2, listOf(item), null).invoke(this, Continuation(EmptyCoroutineContext) {}) }
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val control = activity.quickControl as QuickControlView
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The model can be null until the control has its data; the loop waits for the left2
            // list to be non-empty, for at most 200 rounds of 100 ms.
            if (control.model?.left2?.isNotEmpty() == true) break
            Thread.sleep(100)
        }
        // The control is activated before the handle is touched.
        control.setActive(true)
        val now = SystemClock.uptimeMillis()
        // A DOWN and an UP with the same time and point form a tap on the handle, which the next
        // lines expect to fill the menu.
        for (kind in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            control.startPanel.handle.dispatchTouchEvent(MotionEvent.obtain(now, now, kind, 1f, 1f, 0))
        }
        assertEquals(1, control.startPanel.menu.childCount)
        (control.startPanel.menu.getChildAt(0) as Button).performClick()
        assertEquals("quick", ShadowToast.getTextOfLatestToast())
        // The panel is opened again through open() before the long click.
        control.startPanel.open()
        (control.startPanel.menu.getChildAt(0) as Button).performLongClick()
        assertEquals("quick long", ShadowToast.getTextOfLatestToast())
    }
}
