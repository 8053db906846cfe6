package unnamed

import android.content.Context
import android.gesture.GestureOverlayView
import android.view.MotionEvent

/**
 * The stroke overlay of the gesture frame (view_browser.GestureFrameLayout). Normal touch dispatch
 * never reaches it, so the frame's children get every touch; the frame feeds it the touches itself
 * through [handleTouch].
 */
class GestureOverlay(context: Context) : GestureOverlayView(context) {
    override fun dispatchTouchEvent(event: MotionEvent): Boolean = false

    fun handleTouch(event: MotionEvent): Boolean = super.dispatchTouchEvent(event)
}
