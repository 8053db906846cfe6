package unnamed

import android.view.MotionEvent

/** Sees every touch the gesture frame (view_browser.GestureFrameLayout) dispatches, as a copy. */
fun interface TouchDispatchListener {
    fun onDispatch(event: MotionEvent)
}
