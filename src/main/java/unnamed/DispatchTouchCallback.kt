package unnamed

import android.view.MotionEvent
import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * Sees every touch on the browser window's gesture frame (kind 0). While a finger is down the fast
 * scroll handle stays shown (auto-hide armed, a pending hide cancelled); lifting or cancelling the
 * touch fades it out again.
 */
class DispatchTouchCallback(private val activity: BrowserActivity, private val kind: Int) : TouchDispatchListener {
    override fun onDispatch(event: MotionEvent) {
        val scroller = activity.webViewFastScroller as ScrollHandleController
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.autoHideEnabled = true
                scroller.hideAnimator?.cancel()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scroller.autoHideEnabled = false
                scroller.fadeOut(true)
            }
        }
    }
}
