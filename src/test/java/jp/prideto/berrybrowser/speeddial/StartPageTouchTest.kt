/*
 * Binds a touch callback to a ContentLayout through the adapter and calls onInterceptTouchEvent
 * directly. It checks that the callback sees each event and that the callback's return value
 * becomes the layout's intercept answer. A second adapter then binds null, and the layout must
 * stop calling the earlier callback.
 */
package jp.prideto.berrybrowser.speeddial

import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import jp.prideto.berrybrowser.view_browser.ContentLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContentLayoutAdapter

/** The tab's touch callback sees the start page's touches first; what it consumes is taken from the page, and unbinding stops it. */
@RunWith(RobolectricTestRunner::class)
class StartPageTouchTest {
    @Test
    fun tabCallbackInterceptsPageTouches() {
        val layout = ContentLayout(RuntimeEnvironment.getApplication(), null)
        val seen = ArrayList<Int>()
        // The lambda reads this var on each call, so flipping it between events changes what the
        // layout returns.
        var consume = false
        ContentLayoutAdapter(layout, 0).bindTouchInterceptor { e: MotionEvent -> seen.add(e.action); consume }
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        // With consume false, the DOWN passes on to the children and intercept returns false.
        assertFalse(layout.onInterceptTouchEvent(down))
        consume = true
        assertTrue(layout.onInterceptTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60f, 10f, 0)))
        assertEquals(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE), seen)

        // A fresh adapter over the same layout is expected to unbind the callback that the first
        // adapter set.
        ContentLayoutAdapter(layout, 0).bindTouchInterceptor(null)
        layout.onInterceptTouchEvent(down)
        // Still two entries: the replayed DOWN did not reach the old callback.
        assertEquals(2, seen.size)
    }
}
