/*
 * Frame layout that sends every touch to a child gesture overlay before normal dispatch, and turns
 * recognized gestures into browser actions. The overlay is looked up by id on first use and
 * configured from settings, with this view registered as both of its listeners. The enabled state
 * and the touch listener are passed through to the overlay. When a gesture is performed, it is
 * matched against the activity's gesture library. The best prediction's action runs only if its
 * score reaches the configured minimum.
 */
package jp.prideto.berrybrowser.browser.widget

import android.content.Context
import android.gesture.Gesture
import android.gesture.GestureOverlayView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.gesture.ui.widget.CustomGestureOverlayView
import unnamed.Settings

class GestureFrameLayout(context: Context, attrs: AttributeSet?):
        FrameLayout(context, attrs),
        GestureOverlayView.OnGestureListener,
        GestureOverlayView.OnGesturePerformedListener {

    /**
     * The lookup throws IllegalStateException if no child has this id. Any first use, such as a
     * touch, isEnabled or setEnabled, before the layout is inflated therefore fails.
     */
    private val gestureOverlay by lazy {
        (findViewById<CustomGestureOverlayView>(R.id.gestureOverlay)
        ?: throw IllegalStateException("Required value was null.")).also {
            it.setGestureVisible(Settings.gesture.isVisibleGesture)
            it.addOnGestureListener(this)
            it.addOnGesturePerformedListener(this)
        }
    }

    interface GestureCallback {
    }

    var listener: GestureCallback? = null


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The overlay sees the event in its own coordinates; children always get it too
        val event = MotionEvent.obtain(ev)
        // Converts from this layout's coordinates to the overlay's. For example, with the
        // overlay's top at 100 and no scroll, a touch at y=150 reaches the overlay at y=50.
        event.offsetLocation((scrollX - gestureOverlay.left).toFloat(), (scrollY - gestureOverlay.top).toFloat())
        val handled = gestureOverlay.handleTouchEvent(event)
        // Only the copy is shifted and recycled, so children still get the original event.
        event.recycle()

        val dispatched = super.dispatchTouchEvent(ev)
        // Children always receive the event, and it counts as handled if either side consumed it.
        return handled || dispatched
    }

    /**
     * Reports the overlay's state rather than the frame's own flag.
     */
    override fun isEnabled() =
            gestureOverlay.isEnabled

    override fun onGesture(overlay: GestureOverlayView, event: MotionEvent) {
        // A second finger cancels the stroke, so multi-touch gestures never get recognized.
        if (event.pointerCount > 1) {
            overlay.cancelGesture()
        }
    }

    override fun onGesturePerformed(overlay: GestureOverlayView, gesture: Gesture) {
        listener?.let { listener ->
            val activity = (listener as BrowserActivity.GestureListener).activity
            val allGestures = activity.gestureManager
            val predictions = allGestures.gestureLibrary.recognize(gesture)

            // Recognition returns predictions ordered best first. With an empty list, predict is
            // null and no action runs.
            val predict = predictions.firstOrNull()
            // For example, with a minimum of 3.0, a best score of 2.5 leaves matchApp null.
            val matchApp = if (predict == null || predict.score < Settings.gesture.minGestureScoreToMatch)
                null
            else allGestures.find { it.idText == predict.name }

            matchApp?.let {
                activity.performAction(it.action)
            }
        }
    }

    override fun onGestureCancelled(overlay: GestureOverlayView, event: MotionEvent) {
    }

    override fun onGestureStarted(overlay: GestureOverlayView, event: MotionEvent) {
    }

    override fun onGestureEnded(overlay: GestureOverlayView, event: MotionEvent) {
    }

    override fun setEnabled(enabled: Boolean) {
        // Both the overlay and the frame get the new state, because gesture handling reads only
        // the overlay's flag.
        gestureOverlay.isEnabled = enabled
        super.setEnabled(enabled)
    }

    override fun setOnTouchListener(l: View.OnTouchListener?) {
        // The listener is attached to the overlay, not to this frame.
        gestureOverlay.setOnTouchListener(l)
    }

}
