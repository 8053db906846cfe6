package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * AddressBarViewHolder's drag listener on its two rows: once a vertical drag passes the collapsed bar's height (48 dp),
 * it reports the direction, true for downwards (the holder expands) and false for upwards (it collapses), as
 * SwipeScrollListener does for ExpandableSearchBar. Taps are left to the rows' click listeners.
 */
class EdgeScrollListener(private val onSwipe: (Boolean) -> Unit) : GestureDetector.SimpleOnGestureListener() {
    private val threshold = ViewUtils.dpToPx(48)

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (e1 == null) return false
        val difference = e2.rawY - e1.rawY
        if (difference > threshold) {
            onSwipe(true)
        } else if (difference < -threshold) {
            onSwipe(false)
        }
        return false
    }
}
