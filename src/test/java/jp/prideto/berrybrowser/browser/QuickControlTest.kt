/*
 * Stores two actions for the left quick control in shared preferences, builds a QuickControlView
 * with a stub window that records the ids it runs, and taps the start panel's handle. A tap while
 * the control is inactive builds no menu. After setActive(true), a tap lists one button per stored
 * action, and clicking the second runs action 1 and hides the menu.
 */
package jp.prideto.berrybrowser.browser

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Action
import unnamed.ActionRunner
import unnamed.AppContainer
import unnamed.QuickControlListener
import unnamed.QuickControlView

/** The quick control lists its side's stored actions on a tap of the handle and runs the picked one. */
@RunWith(RobolectricTestRunner::class)
class QuickControlTest {
    private val ran = ArrayList<Int>()

    private val window = object : QuickControlListener, ActionRunner {
        // ArrayList.add returns true, so every run reports success.
        override fun runAction(action: Action): Boolean = ran.add(action.id)
        override fun runActionOnTab(action: Action, i: Int): Boolean = false
    }

    private fun tap(control: QuickControlView) {
        val now = SystemClock.uptimeMillis()
        for (kind in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The down and up share one timestamp and the point 1,1 on the handle.
            control.startPanel.handle.dispatchTouchEvent(MotionEvent.obtain(now, now, kind, 1f, 1f, 0))
        }
    }

    @Test
    fun tapOnHandleListsStoredActionsAndRunsPickedOne() {
        AppContainer.instance.preferenceStore.getSharedPreferences().edit()
            .putString("quick_control_actions_left", """[{"id":39},{"id":1}]""").commit()
        val control = QuickControlView(RuntimeEnvironment.getApplication(), window)

        tap(control)
        // While inactive, the tap adds no menu entries.
        assertEquals(0, control.startPanel.menu.childCount)

        control.setActive(true)
        tap(control)
        assertEquals(2, control.startPanel.menu.childCount)
        (control.startPanel.menu.getChildAt(1) as Button).performClick()
        assertEquals(listOf(1), ran)
        assertTrue(control.startPanel.menu.visibility != android.view.View.VISIBLE)
    }
}
