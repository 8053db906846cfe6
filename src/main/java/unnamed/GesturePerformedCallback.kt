package unnamed

import android.gesture.Gesture
import android.gesture.GestureOverlayView
import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * Runs the action of the drawn gesture that the stroke matches: only the best prediction counts,
 * and a score under the threshold (the control setting read when the window starts) runs nothing.
 */
class GesturePerformedCallback(
    private val activity: BrowserActivity,
    private val threshold: Float
) : GestureOverlayView.OnGesturePerformedListener {
    override fun onGesturePerformed(overlay: GestureOverlayView, gesture: Gesture) {
        val gestures = activity.gestureManager
        val prediction = gestures.gestureLibrary.recognize(gesture).firstOrNull() ?: return
        if (prediction.score < threshold) return
        gestures.find { it.idText == prediction.name }?.let { activity.performAction(it.action) }
    }
}
