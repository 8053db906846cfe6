/*
 * Stores two custom-bar buttons through the same save task the editors use, builds the window,
 * waits until the bar has drawn its buttons, then taps the only one shown. The hidden item's toast
 * would read "hidden", so the final toast text proves that the shown item's action ran.
 */
package jp.prideto.berrybrowser.action

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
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
import unnamed.SwipeAction

/** The window's custom bar shows the stored CUSTOM_BAR set (the action editors' file); a button's tap runs its action. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowCustomBarTest {
    @Test
    fun customBarButtonRunsItsStoredAction() {
        val store = ActionRepositoryImpl(FileCache(RuntimeEnvironment.getApplication()))
        // The second constructor argument is true here and false for the item below; with both
        // saved, the test expects exactly one child in the bar.
        val hidden = SwipeAction(null, true, ToastAction(94, text = "hidden"), Action.of(0), Action.of(0), Action.of(0), Action.of(0), Action.of(0))
        val shown = SwipeAction(null, false, ToastAction(94, text = "custom"), Action.of(0), Action.of(0), Action.of(0), Action.of(0), Action.of(0))
        // The task is invoked directly with this scope and a no-op continuation inside
        // runBlocking, before the window exists.
        runBlocking { ActionSaveTask(store, FileParams.CUSTOM_BAR, listOf(hidden, shown), null).invoke(this, Continuation(EmptyCoroutineContext) {}) }
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val bar = activity.customToolbar.getView() as ViewGroup
        // The bar fills asynchronously: each round drains the main looper and sleeps 100 ms,
        // giving up after 200 rounds (about 20 s) and leaving the assertion below to report the
        // empty bar.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (bar.childCount > 0) break
            Thread.sleep(100)
        }
        assertEquals(1, bar.childCount)

        val view = bar.getChildAt(0)
        val down = SystemClock.uptimeMillis()
        // A DOWN then UP at the same point with one down time reads as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 20f, 0))
        assertEquals("custom", ShadowToast.getTextOfLatestToast())
    }
}
