/*
 * Inflates the browser window layout into a Robolectric activity and feeds its GestureFrameLayout
 * synthetic touch streams built by stroke and event. A one-finger horizontal stroke must reach the
 * gesture-performed listener once. The same stroke with a second pointer added partway must not
 * reach it, and it leaves gestureInProgress set until the next ACTION_DOWN clears it. Each stroke
 * ends by idling the main looper, so work posted after the lift runs before the count is checked.
 */
package jp.prideto.berrybrowser.browser

import android.os.Looper
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.view_browser.GestureFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A drawn stroke on the gesture frame is performed; a second finger cancels it until the next touch. */
@RunWith(RobolectricTestRunner::class)
class GestureFrameTest {
    @Test
    fun strokeIsPerformedAndSecondFingerCancelsIt() {
        // The browser window's layout, shown in a window: the overlay's posted fade-out reports the stroke.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before setContentView so the layout's theme attributes resolve.
        activity.setTheme(R.style.Theme_Berry_Window)
        activity.setContentView(R.layout.activity_browser)
        val frame = activity.findViewById<GestureFrameLayout>(R.id.gestureFrame)!!
        var performed = 0
        // The listener only counts calls; its arguments are ignored.
        frame.setOnGesturePerformedListener { _, _ -> performed++ }

        stroke(frame, twoFingers = false)
        assertEquals(1, performed)

        stroke(frame, twoFingers = true)
        assertTrue(frame.gestureInProgress)
        // The count is still 1, so the two-finger stroke was not performed.
        assertEquals(1, performed)

        frame.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10f, 0))
        assertFalse(frame.gestureInProgress)
    }

    private fun stroke(frame: GestureFrameLayout, twoFingers: Boolean) {
        frame.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10f, 0))
        // Ten moves, 30 px and 10 ms apart, carry x from 10 to 310 along y = 100.
        for (i in 1..10) {
            frame.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10f + i * 30, i * 10L))
        }
        if (twoFingers) {
            val properties = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
            val coords = Array(2) { MotionEvent.PointerCoords().apply { x = 320f + it * 50; y = 100f } }
            // A two-pointer ACTION_MOVE at x 320 and 370, time 110; the pointer count of 2 is what
            // adds the second finger.
            frame.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_MOVE, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
            // The stream returns to one pointer before the lift, so the frame receives an ordinary
            // single-pointer up at 360.
            frame.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 360f, 120))
        }
        frame.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 360f, 130))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Builds a single-pointer event at the given x with y fixed at 100, downTime 0 and the given
     * event time.
     */
    private fun event(action: Int, x: Float, time: Long) = MotionEvent.obtain(0, time, action, x, 100f, 0)
}
