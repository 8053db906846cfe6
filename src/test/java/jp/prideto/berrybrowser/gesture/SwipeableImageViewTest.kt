/*
 * Feeds an icon button a press, an upward move and a release, checking its drawable after each
 * step and the listener calls at the end. A reflection proxy answers getDrawableFor with a
 * distinct ColorDrawable per ActionState and records the name of every other method called.
 * Drawable identity therefore shows which state the button asked for, and the call list shows what
 * it reported.
 */
package jp.prideto.berrybrowser.gesture

import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActionState
import unnamed.SwipeListener
import unnamed.SwipeableImageView
import java.lang.reflect.Proxy

/** A toolbar icon button shows its listener's icon for the swipe being made, sends one gesture on release and goes back to its idle icon. */
@RunWith(RobolectricTestRunner::class)
class SwipeableImageViewTest {
    @Test
    fun dragUpShowsTheUpIconThenSendsOneGesture() {
        // Each state gets its own drawable object, so assertSame compares identity and not colour.
        val icons = ActionState.values().associateWith { ColorDrawable(it.ordinal) }
        val calls = mutableListOf<String>()
        // getDrawableFor is matched by name and answered from the map by its first argument. Any
        // other call is logged and returns null.
        val listener = Proxy.newProxyInstance(SwipeListener::class.java.classLoader, arrayOf(SwipeListener::class.java)) { _, method, args ->
            if (method.name == "getDrawableFor") icons[args[0]] else { calls += method.name; null }
        } as SwipeListener
        val button = SwipeableImageView(RuntimeEnvironment.getApplication())
        button.listener = listener
        button.swipeDistance = 5

        // Down at y = 300 and then a move to y = 100 is a 200-pixel upward drag, far past the
        // distance of 5.
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        assertSame(icons[ActionState.PRESS], button.drawable)
        button.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 100f, 100f, 0))
        assertSame(icons[ActionState.UP], button.drawable)
        button.onTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 100f, 100f, 0))

        // The release reports onOpened and nothing else. getDrawableFor lookups are kept out of
        // this list.
        assertEquals(listOf("onOpened"), calls)
        // After release the button shows the same PRESS drawable it showed on the down event.
        assertSame(icons[ActionState.PRESS], button.drawable)
    }
}
