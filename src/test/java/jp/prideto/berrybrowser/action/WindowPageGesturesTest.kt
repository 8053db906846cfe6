/*
 * Checks that flicks on the page and taps on the floating button run the stored sets. startWindow
 * writes toast sets into the action store before building the window. swipe feeds a short
 * horizontal drag through the WebView's touch dispatch. Both switches live in app-wide settings
 * that outlast a test, so resetSwitches turns them back off after every test.
 */
package jp.prideto.berrybrowser.action

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import jp.prideto.berrybrowser.action.item.ToastAction
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import unnamed.AppContainer
import unnamed.BrowserSettings
import unnamed.FileCache
import unnamed.FileParams
import unnamed.FloatingViewImpl
import unnamed.IdPolymorphicSerializer
import unnamed.JsonProvider
import unnamed.SelectionState
import unnamed.SwipeAction
import unnamed.WebViewWrapper

/** Gestures on the window's page and its floating button run the actions of the stored sets (the action editors' files). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowPageGesturesTest {
    /** The settings objects outlive the test (AppContainer's statics): the switches go back to their defaults. */
    @After
    fun resetSwitches() {
        // The settings come from the app container singleton, so a value set in one test would
        // still be set in the next.
        val settings = AppContainer.INSTANCE.browserSettings
        // The delegate's setValue is called directly, with the settings object as owner and the
        // matching KProperty from PROPERTIES, as a delegated property assignment would do.
        settings.flickEnabled.setValue(settings, BrowserSettings.PROPERTIES[27], false)
        settings.floatingButtonEnabled.setValue(settings, BrowserSettings.PROPERTIES[0], false)
    }

    /**
     * Each pair names a store file and the toast text its single action shows. With no pairs, the
     * window starts on whatever is already stored.
     */
    private fun startWindow(vararg sets: Pair<FileParams, String>): BrowserActivity {
        val store = ActionRepositoryImpl(FileCache(RuntimeEnvironment.getApplication()))
        for ((type, text) in sets) {
            store.fileFor(type).writeText(JsonProvider.getJson().encodeToString(IdPolymorphicSerializer, ToastAction(94, text = text)))
        }
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        return Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
    }

    /**
     * Sends DOWN at fromX, three MOVEs at quarter steps 10 ms apart, and UP at toX after 40 ms,
     * all at y 300. From 400 to 50 the moves land at 312.5, 225 and 137.5.
     */
    private fun swipe(view: android.view.View, fromX: Float, toX: Float) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 300f, 0))
        for (step in 1..3) {
            val x = fromX + (toX - fromX) * step / 4
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10L, MotionEvent.ACTION_MOVE, x, 300f, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40L, MotionEvent.ACTION_UP, toX, 300f, 0))
    }

    @Test
    fun flickOnThePageRunsTheFlickActions() {
        val activity = startWindow(FileParams.FLICK_LEFT to "flick left", FileParams.FLICK_RIGHT to "flick right")
        val settings = AppContainer.INSTANCE.browserSettings
        // Flicking is switched on only after the window has been built.
        settings.flickEnabled.setValue(settings, BrowserSettings.PROPERTIES[27], true)
        // Polling flickState.end shows when the stored flick sets have reached the window; an id
        // of 0 means they have not loaded yet.
        val flickState = activity.flickState.value as SelectionState
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (flickState.end.id != 0) break
            Thread.sleep(100)
        }
        val webView = (activity.tabManager.currentTab!!.webView as WebViewWrapper).webView as WebView
        // A right-to-left drag of 350 px is expected to run the left flick; the reverse drag below
        // runs the right one.
        swipe(webView, 400f, 50f)
        assertEquals("flick left", ShadowToast.getTextOfLatestToast())
        swipe(webView, 50f, 400f)
        assertEquals("flick right", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun floatingButtonRunsItsStoredAction() {
        val store = ActionRepositoryImpl(FileCache(RuntimeEnvironment.getApplication()))
        val shown = SwipeAction(null, false, ToastAction(94, text = "floating"), Action.of(0), Action.of(0), Action.of(0), Action.of(0), Action.of(0))
        // The set is saved through the editors' save task before the window is built, so the
        // floating view reads it at startup.
        runBlocking { ActionSaveTask(store, FileParams.FLOATING_BUTTON, listOf(shown), null).invoke(this, Continuation(EmptyCoroutineContext) {}) }
        val settings = AppContainer.INSTANCE.browserSettings
        // The switch is set before startWindow, and the view is expected to be VISIBLE at once.
        settings.floatingButtonEnabled.setValue(settings, BrowserSettings.PROPERTIES[0], true)
        val activity = startWindow()
        val floating = activity.floatingView as FloatingViewImpl
        assertEquals(View.VISIBLE, floating.binding.root.visibility)
        // The buttons sit in the first child of the floating frame; the loop polls that row until
        // it has children.
        val row = floating.binding.frame.getChildAt(0) as ViewGroup
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (row.childCount > 0) break
            Thread.sleep(100)
        }
        // The single shown item gives exactly one button.
        assertEquals(1, row.childCount)
        val button = row.getChildAt(0)
        val down = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals("floating", ShadowToast.getTextOfLatestToast())
    }
}
