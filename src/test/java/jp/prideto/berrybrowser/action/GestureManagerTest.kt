package jp.prideto.berrybrowser.action

import android.gesture.Gesture
import android.gesture.GesturePoint
import android.gesture.GestureStroke
import org.robolectric.RuntimeEnvironment
import jp.prideto.berrybrowser.action.item.SimpleAction
import jp.prideto.berrybrowser.action.item.FinishAction
import jp.prideto.berrybrowser.gesture.model.WebGesture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.GestureManager

@RunWith(RobolectricTestRunner::class)
class GestureManagerTest {
    private fun stroke(vararg xy: Float) = Gesture().apply {
        addStroke(GestureStroke(ArrayList((xy.indices step 2).map { GesturePoint(xy[it], xy[it + 1], it * 10L) })))
    }

    /** A saved gesture is read back, a new stroke like it is recognised, and its entry's action is found. */
    @Test
    fun savedGestureIsRecognised() {
        val context = RuntimeEnvironment.getApplication()
        GestureManager(context).apply {
            add(WebGesture(1, SimpleAction(1), stroke(0f, 0f, 50f, 0f, 100f, 0f, 150f, 0f, 200f, 0f)))
            add(WebGesture(2, FinishAction(89, closeTab = true), stroke(0f, 0f, 0f, 50f, 0f, 100f, 0f, 150f, 0f, 200f)))
            save()
        }
        val manager = GestureManager(context).apply { load() }

        val prediction = manager.gestureLibrary.recognize(stroke(3f, 0f, 2f, 60f, 1f, 120f, 0f, 190f)).first()
        assertEquals(FinishAction(89, closeTab = true), manager.find { it.idText == prediction.name }!!.action)
    }
}
