package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * The tab's touch interceptor (WebViewTab.setCallback): each touch on the page goes to the tab's
 * gesture detector, and a touch the detector consumes does not reach the page. The window that
 * installs it and its kind are kept as given; neither changes what is forwarded.
 */
class TouchForwarder(val owner: Any, private val detector: GestureDetector, val kind: Int) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
