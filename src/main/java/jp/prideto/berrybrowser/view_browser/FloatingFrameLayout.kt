/*
 * Makes a frame the user can drag around inside its parent: a press records where the finger sits
 * relative to the view, and each move sets x and y from the finger position, clamped to the
 * parent's padding and the view's margins; press, move and release are all consumed and then
 * passed on to touchEventListener.
 */
package jp.prideto.berrybrowser.view_browser

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout


class FloatingFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        const val ZERO = 0
    }

    var touchEventListener: View.OnTouchListener? = null
    private var dragOffsetX: Float = 0f
    private var dragOffsetY: Float = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Offset from the finger's screen position to the view's position; view x 100 and
                // rawX 130 give -30, so the view keeps the same point under the finger.
                dragOffsetX = x - event.rawX
                dragOffsetY = y - event.rawY
                touchEventListener?.onTouch(this, event)
                return true
            }
            MotionEvent.ACTION_UP -> {
                touchEventListener?.onTouch(this, event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val parent = parent as? View ?: error("Required value was null.")
                // Parent 500 wide with 10 padding each side and a child 100 wide with no margins:
                // x stays within 10 to 390.
                val leftBound = (parent.paddingStart
                        + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)).toFloat()
                val rightBound = (parent.width - parent.paddingEnd - width
                        - ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)).toFloat()
                val topBound = (parent.paddingTop
                        + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)).toFloat()
                val bottomBound = (parent.height - parent.paddingBottom - height
                        - ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat()
                x = (event.rawX + dragOffsetX).coerceIn(leftBound, rightBound)
                y = (event.rawY + dragOffsetY).coerceIn(topBound, bottomBound)
                touchEventListener?.onTouch(this, event)
                return true
            }
        }
        // Other actions, such as cancel, skip the listener.
        return super.onTouchEvent(event)
    }
}
