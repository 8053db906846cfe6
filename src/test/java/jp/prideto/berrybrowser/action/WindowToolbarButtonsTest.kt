/*
 * Saves one URL-bar button whose tap, long-tap and upward-swipe slots each show a different toast,
 * and builds the window. It waits for the bar's left button group to be filled, then drives the
 * button with raw touch events: a quick tap, a press held past the long-press timeout, and a drag
 * from y 300 to y 20. After each gesture, the latest toast names the slot that ran.
 */
package jp.prideto.berrybrowser.action

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import jp.prideto.berrybrowser.action.item.ToastAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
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
import unnamed.SwipeAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The window's toolbar buttons run the actions of the stored button sets (the action editors' files). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowToolbarButtonsTest {
    private fun toast(text: String) = ToastAction(94, text = text)

    /**
     * Keeps the gesture's down time across its events while stamping each event with the current
     * uptime; x stays at 10 and only y varies.
     */
    private fun touch(view: View, action: Int, down: Long, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 10f, y, 0))

    /** The URL bar's left button (URL_BAR_LEFT, loaded by the bar's model): tap, long tap and an upward swipe each run theirs. */
    @Test
    fun urlBarButtonRunsItsTapLongTapAndSwipeActions() {
        val store = ActionRepositoryImpl(FileCache(RuntimeEnvironment.getApplication()))
        // The toasts fill the first three action slots, in the order tap, long and up.
        val button = SwipeAction(null, false, toast("tap"), toast("long"), toast("up"), Action.of(0), Action.of(0), Action.of(0))
        runBlocking { ActionSaveTask(store, FileParams.URL_BAR_LEFT, listOf(button), null).invoke(this, Continuation(EmptyCoroutineContext) {}) }
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // The left button group is expected to be the first child of the URL toolbar's view.
        val leftButtons = (activity.urlToolbar.getView() as ViewGroup).getChildAt(0) as ViewGroup
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (leftButtons.childCount > 0) break
            Thread.sleep(100)
        }
        val view = leftButtons.getChildAt(0)

        var down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, down, 20f)
        touch(view, MotionEvent.ACTION_UP, down, 20f)
        assertEquals("tap", ShadowToast.getTextOfLatestToast())

        down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, down, 20f)
        // Advancing the main looper one second while the finger stays down passes the long-press
        // timeout before the UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(view, MotionEvent.ACTION_UP, down, 20f)
        assertEquals("long", ShadowToast.getTextOfLatestToast())

        down = SystemClock.uptimeMillis()
        // The press starts at y 300 and moves to y 20, an upward drag of 280 px, which runs the up
        // slot and not the tap.
        touch(view, MotionEvent.ACTION_DOWN, down, 300f)
        touch(view, MotionEvent.ACTION_MOVE, down, 20f)
        touch(view, MotionEvent.ACTION_UP, down, 20f)
        assertEquals("up", ShadowToast.getTextOfLatestToast())
    }
}
