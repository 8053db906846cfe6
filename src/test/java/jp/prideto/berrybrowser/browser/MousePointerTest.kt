/*
 * Builds a 400 by 800 frame holding a page view that records each touch it receives as an action
 * and x pair, then attaches MousePointerImpl over it. A drag on the pointer's overlay must move
 * the pointer by the drag distance without sending anything to the page. A down and up with no
 * motion must reach the page as a down and up at the pointer's horizontal centre. Finally, hide
 * must leave the pointer inactive.
 */
package jp.prideto.berrybrowser.browser

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MousePointerImpl

/** Dragging moves the pointer without touching the page; a tap clicks the page under the pointer. */
@RunWith(RobolectricTestRunner::class)
class MousePointerTest {
    @Test
    fun dragMovesPointerAndTapClicksPageUnderIt() {
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context)
        val touches = mutableListOf<Pair<Int, Float>>()
        // Returning true keeps the page receiving the later events of each gesture.
        val page = View(context).apply { setOnTouchListener { _, e -> touches += e.actionMasked to e.x; true } }
        container.addView(page, FrameLayout.LayoutParams(-1, -1))
        layout(container)
        val pointer = MousePointerImpl(context)

        pointer.attach(container, page, true)
        layout(container)
        assertTrue(pointer.isActive())
        val startX = pointer.pointer.x
        touch(pointer.overlay, MotionEvent.ACTION_DOWN, 100f)
        touch(pointer.overlay, MotionEvent.ACTION_MOVE, 160f)
        touch(pointer.overlay, MotionEvent.ACTION_UP, 160f)
        // The drag from 100 to 160 moves the pointer by exactly 60.
        assertEquals(startX + 60f, pointer.pointer.x)
        assertTrue(touches.isEmpty())

        // A down and up at the same x with no move in between counts as a tap. Its x of 10 is not
        // used; the page receives the pointer's position instead.
        touch(pointer.overlay, MotionEvent.ACTION_DOWN, 10f)
        touch(pointer.overlay, MotionEvent.ACTION_UP, 10f)
        // The click lands at the pointer's horizontal centre: its x plus half its width.
        val tip = pointer.pointer.x + pointer.pointer.width / 2f
        assertEquals(listOf(MotionEvent.ACTION_DOWN to tip, MotionEvent.ACTION_UP to tip), touches)

        pointer.hide(container)
        assertFalse(pointer.isActive())
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 400, 800)
    }

    private fun touch(view: View, action: Int, x: Float) {
        val event = MotionEvent.obtain(0, 0, action, x, 300f, 0)
        view.dispatchTouchEvent(event)
        // Events from obtain come from a pool, so recycle returns this one once it has been
        // dispatched.
        event.recycle()
    }
}
