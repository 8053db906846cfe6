/*
 * Drives AutoScrollerImpl against a stub view whose downward scroll ends at 1200 pixels, advancing
 * the paused main looper by set durations to step the scrolling. Stopping partway must freeze
 * scrollY. A second start on the same view must run to the end, after which the scroller reports
 * that it is no longer running.
 */
package jp.prideto.berrybrowser.browser

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AutoScrollerImpl
import java.time.Duration

/** Action 15: the page scrolls down on its own until stopped or at its end. */
@RunWith(RobolectricTestRunner::class)
class AutoScrollerTest {
    @Test
    fun scrollsDownUntilStoppedOrAtTheEnd() {
        val context = RuntimeEnvironment.getApplication()
        // A page that can scroll down 1200 pixels.
        val page = object : View(context) {
            // Only downward scrolling is allowed, and only while scrollY is under 1200.
            override fun canScrollVertically(direction: Int) = direction > 0 && scrollY < 1200
        }
        val scroller = AutoScrollerImpl(context)

        scroller.start(page, 500)
        // Robolectric's paused looper runs only the work that falls within the idled time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(page.scrollY > 0)
        scroller.stop()
        val stoppedAt = page.scrollY
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(stoppedAt, page.scrollY)

        scroller.start(page, 500)
        // Ten seconds of idling lets the scroller run until canScrollVertically turns false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(page.scrollY >= 1200)
        assertFalse(scroller.isRunning())
    }
}
