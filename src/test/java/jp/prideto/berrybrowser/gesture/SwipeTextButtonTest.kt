/*
 * Drives a toolbar text button with synthetic touch streams and records which listener callbacks
 * fire, in order. A reflection proxy implements the listener and appends the name of each invoked
 * method to a list. Three drags of different directions and lengths then yield one list to
 * compare. The listener and the swipe distance are set before any drag is fed.
 */
package jp.prideto.berrybrowser.gesture

import android.view.MotionEvent
import jp.prideto.berrybrowser.widget_toolbar.SwipeTextButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SwipeListener
import java.lang.reflect.Proxy

/** A toolbar text button reports a drag past its swipe distance as one swipe in that direction, and a shorter drag as none. */
@RunWith(RobolectricTestRunner::class)
class SwipeTextButtonTest {
    /**
     * Sends a down at (100, 100), then moves to half of the offset and to the whole of it, 30 ms
     * apart, and an up at the end point. For example, dx = -200 ends at (-100, 100).
     */
    private fun drag(button: SwipeTextButton, dx: Float, dy: Float) {
        val events = listOf(
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0),
            MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 100f + dx / 2, 100f + dy / 2, 0),
            MotionEvent.obtain(0, 60, MotionEvent.ACTION_MOVE, 100f + dx, 100f + dy, 0),
            MotionEvent.obtain(0, 90, MotionEvent.ACTION_UP, 100f + dx, 100f + dy, 0),
        )
        // Each event is recycled right after it is dispatched, which returns it to the pool that
        // obtain draws from.
        events.forEach { button.onTouchEvent(it); it.recycle() }
    }

    @Test
    fun dragsPastTheSwipeDistanceAreSwipes() {
        val calls = mutableListOf<String>()
        // The handler returns null for every call. That only fits listener methods returning void
        // or an object, since a proxy cannot return null for a primitive.
        val listener = Proxy.newProxyInstance(SwipeListener::class.java.classLoader, arrayOf(SwipeListener::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as SwipeListener
        val button = SwipeTextButton(RuntimeEnvironment.getApplication(), null)
        button.listener = listener
        // With a distance of 5, both 200-pixel drags count as swipes. The 30-pixel drag down must
        // produce no call, so a drag of that length stays below the threshold the button uses.
        button.swipeDistance = 5

        drag(button, 0f, 200f)
        drag(button, -200f, 0f)
        drag(button, 0f, 30f)

        // The call order follows the drag order: down first, then left. The short drag adds
        // nothing.
        assertEquals(listOf("onSwipeDown", "onSwipeLeft"), calls)
    }
}
