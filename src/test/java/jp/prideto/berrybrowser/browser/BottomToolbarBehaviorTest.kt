/*
 * Attaches BottomToolbarBehavior to a 100 by 56 view inside a CoordinatorLayout and feeds it
 * nested scroll events by hand. A downward scroll of 10 must slide the toolbar down by its full
 * height, and an upward scroll of 10 must bring it back to 0. After each event, the main looper is
 * idled for a second so the slide can finish before translationY is read.
 */
package jp.prideto.berrybrowser.browser

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import jp.prideto.berrybrowser.browser.widget.BottomToolbarBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The bottom toolbar slides off the bottom edge while the page scrolls down, and back while it scrolls up. */
@RunWith(RobolectricTestRunner::class)
class BottomToolbarBehaviorTest {
    @Test
    fun toolbarHidesOnScrollDownAndShowsOnScrollUp() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = CoordinatorLayout(context).also { context.setContentView(it) }
        val toolbar = View(context).also { parent.addView(it, CoordinatorLayout.LayoutParams(100, 56)) }
        // The toolbar is measured explicitly so it has its 56-pixel height before onLayoutChild;
        // the expected hidden offset equals this height.
        toolbar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY))
        val behavior = BottomToolbarBehavior<View>(context, null)
        behavior.onLayoutChild(parent, toolbar, 0)

        // The arguments are the target view, dxConsumed 0, dyConsumed 10, no unconsumed scroll,
        // type 0 (touch) and the consumed array.
        behavior.onNestedScroll(parent, toolbar, View(context), 0, 10, 0, 0, 0, IntArray(2))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(56f, toolbar.translationY)
        behavior.onNestedScroll(parent, toolbar, View(context), 0, -10, 0, 0, 0, IntArray(2))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, toolbar.translationY)
    }
}
