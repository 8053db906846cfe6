package unnamed

import android.gesture.GestureOverlayView
import android.view.MotionEvent
import android.view.ViewConfiguration
import jp.prideto.berrybrowser.view_browser.GestureFrameLayout
import kotlin.math.hypot

/**
 * The gesture frame's stroke tracker (widget.browser.GestureFrameLayout's GestureTouchTracker is its
 * other version): a second finger, or a finger resting within the paging slop for over 2 s, is no
 * stroke; the stroke is cancelled and the frame stops feeding its overlay until the next touch
 * starts (gestureInProgress).
 */
class GestureListener(private val frame: GestureFrameLayout) : GestureOverlayView.OnGestureListener {
    private val touchSlop = ViewConfiguration.get(frame.context).scaledPagingTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var startTime = -1L

    override fun onGestureStarted(overlay: GestureOverlayView, event: MotionEvent) {
        startX = event.x
        startY = event.y
        startTime = event.eventTime
    }

    override fun onGesture(overlay: GestureOverlayView, event: MotionEvent) {
        if (startTime < 0) return
        if (event.pointerCount > 1 || event.eventTime - startTime > 2000) {
            startTime = -1L
            overlay.cancelGesture()
            frame.gestureInProgress = true
            return
        }
        if (hypot(event.x - startX, event.y - startY) > touchSlop) {
            startX = event.x
            startY = event.y
            startTime = event.eventTime
        }
    }

    override fun onGestureEnded(overlay: GestureOverlayView, event: MotionEvent) {
        startTime = -1L
    }

    override fun onGestureCancelled(overlay: GestureOverlayView, event: MotionEvent) {
        startTime = -1L
    }
}
