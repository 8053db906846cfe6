package jp.prideto.berrybrowser.tabs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.LinearLayout
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.browser.ShadowServiceWorkerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TabToolbar2
import unnamed.TabToolbar2Views
import unnamed.TabToolbarView

/**
 * A fresh install's tab bar (the defaults the first run writes: left button 46 / long 129) shows its left button, and
 * a tap on it runs 46: the tab list opens. One test in this class: it needs the first run's defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowServiceWorkerController::class])
class WindowTabBarButtonsTest {
    @Test
    fun leftButtonOpensTheTabList() {
        val intent = Intent("BrowserActivity.action.VIEW", Uri.parse("https://example.com/"))
            .putExtra("BrowserActivity.extra.EXTERNAL", true)
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val bar = (activity.tabToolbar as TabToolbarView).tabBar
        val start = ((bar as TabToolbar2).binding as TabToolbar2Views).startButtons as LinearLayout
        val end = ((bar as TabToolbar2).binding as TabToolbar2Views).endButtons as LinearLayout
        // the bar's buttons come from the action store on the window's scope (DeleteItemAction kind 24): wait up to 20 s
        val deadline = System.currentTimeMillis() + 20_000
        while (start.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (start.childCount == 0) Thread.sleep(100)
        }
        assertEquals(1, start.childCount)
        assertEquals(0, end.childCount)

        val button = start.getChildAt(0)
        val down = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 20f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10f, 20f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("TabSwitcherDialog"))
    }
}
