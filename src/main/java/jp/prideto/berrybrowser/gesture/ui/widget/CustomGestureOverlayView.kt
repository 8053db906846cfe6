package jp.prideto.berrybrowser.gesture.ui.widget

import android.content.Context
import android.gesture.GestureOverlayView
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * The gesture overlay of browser/widget/GestureFrameLayout. The frame hands it every touch through
 * handleTouchEvent and dispatches the same touch to its children, so the overlay takes none
 * through the normal dispatch.
 */
class CustomGestureOverlayView(context: Context, attrs: AttributeSet?) : GestureOverlayView(context, attrs) {
    /** Records the touch into the current stroke; a disabled overlay records nothing. */
    fun handleTouchEvent(event: MotionEvent): Boolean = isEnabled && super.dispatchTouchEvent(event)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean = false
}
