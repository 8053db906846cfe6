/*
 * Frame layout that copies each incoming touch event and hands the copy to an optional listener
 * and, while gestures are enabled, to a stroke-gesture overlay added as its top child, then
 * dispatches the original to its children as usual. The overlay drops ordinary dispatch, so the
 * copies are the only events it sees, and children still get every event. A tracker cancels the
 * stroke on multi-touch or when the finger stays within the paging touch slop for more than 2000
 * ms. Recognised strokes are forwarded to onGesturePerformedListener.
 */
package jp.prideto.berrybrowser.widget.browser

import android.content.Context
import android.gesture.Gesture
import android.gesture.GestureOverlayView
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import jp.prideto.berrybrowser.R
import kotlin.math.sqrt
import unnamed.AppContainer
import unnamed.ViewUtils

class GestureFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val gestureOverlay = GestureOverlay(context)

    var onDispatchTouchEventListener: ((MotionEvent) -> Unit)? = null

    var onGesturePerformedListener: ((Gesture) -> Unit)? = null

    private val touchSlop: Int

    init {
        // Stroke visibility is read from browser settings once, when the view is built.
        gestureOverlay.isGestureVisible = AppContainer.INSTANCE.browserSettings.getStrokeGestureVisible()
        gestureOverlay.isEventsInterceptionEnabled = false
        gestureOverlay.fadeOffset = 1
        gestureOverlay.setFadingEdgeLength(ViewUtils.dpToPx(1))
        gestureOverlay.gestureColor = context.getColor(R.color.gestureOverlay)
        gestureOverlay.uncertainGestureColor = context.getColor(R.color.uncertainGesture)
        gestureOverlay.gestureStrokeWidth = 8.0f
        gestureOverlay.addOnGestureListener(GestureTouchTracker())
        gestureOverlay.addOnGesturePerformedListener(GesturePerformedForwarder())
        // Distance in pixels the finger must move before the tracker takes a new anchor point and
        // time.
        touchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop
    }

    fun isGestureEnabled(): Boolean {
        return gestureOverlay.isEnabled
    }

    fun setGestureEnabled(enabled: Boolean) {
        gestureOverlay.isEnabled = enabled
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener and overlay get a copy, so whatever they do to it does not reach the
        // children; the copy is recycled right after, so neither may keep a reference to it.
        val ev2 = MotionEvent.obtain(ev)
        onDispatchTouchEventListener?.invoke(ev2)
        if (isGestureEnabled()) {
            gestureOverlay.dispatchTouchEventUnintercepted(ev2)
        }
        ev2.recycle()
        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Adding at index childCount puts the overlay after the inflated children, so its stroke
        // is drawn above them.
        addView(gestureOverlay, childCount)
    }

    // Ignores regular touch dispatch; events are fed explicitly by the parent layout
    private class GestureOverlay(context: Context) : GestureOverlayView(context) {
        /**
         * Returning false makes framework dispatch skip the overlay, leaving
         * dispatchTouchEventUnintercepted as its only input.
         */
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            return false
        }

        fun dispatchTouchEventUnintercepted(event: MotionEvent): Boolean {
            return super.dispatchTouchEvent(event)
        }
    }

    private inner class GestureTouchTracker : GestureOverlayView.OnGestureListener {
        private var startPoint: PointF? = null
        private var startTime: Long? = null

        /**
         * Anchor point and time move only when the finger gets farther than touchSlop from the
         * anchor. For example, a stroke started at t=0 that keeps within the slop until t=2100 is
         * cancelled, while a move past the slop at t=1500 restarts the 2000 ms window.
         */
        override fun onGesture(overlay: GestureOverlayView, event: MotionEvent) {
            if (event.pointerCount > 1) {
                if (overlay.gesture != null) {
                    overlay.cancelGesture()
                }
                return
            }
            val startPoint = this.startPoint ?: return
            val startTime = this.startTime ?: return
            if (event.eventTime - startTime > 2000) {
                if (overlay.gesture != null) {
                    overlay.cancelGesture()
                }
                return
            }
            val dx = event.x - startPoint.x
            val dy = event.y - startPoint.y
            val diff = sqrt(dx * dx + dy * dy)
            if (diff > touchSlop) {
                this.startPoint = PointF(event.x, event.y)
                this.startTime = event.eventTime
            }
        }

        /**
         * Both end paths clear the anchor, so onGesture does nothing until the next
         * onGestureStarted.
         */
        override fun onGestureCancelled(overlay: GestureOverlayView, event: MotionEvent) {
            startPoint = null
            startTime = null
        }

        override fun onGestureEnded(overlay: GestureOverlayView, event: MotionEvent) {
            startPoint = null
            startTime = null
        }

        override fun onGestureStarted(overlay: GestureOverlayView, event: MotionEvent) {
            startPoint = PointF(event.x, event.y)
            startTime = event.eventTime
        }

    }

    private inner class GesturePerformedForwarder : GestureOverlayView.OnGesturePerformedListener {
        override fun onGesturePerformed(overlay: GestureOverlayView, gesture: Gesture) {
            onGesturePerformedListener?.invoke(gesture)
        }

    }
}
