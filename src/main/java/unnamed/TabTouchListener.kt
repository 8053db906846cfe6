package unnamed

import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView
import jp.prideto.berrybrowser.browser.BrowserActivity

/**
 * The gesture listener of a tab's page (the window's TouchForwarder hands it every touch): a long
 * press, while the window's touch actions are on, tells the window ([ContextMenuListener]) what the
 * press hit, by the page's hit test: a link, an image, an image inside a link, or the page itself.
 * It consumes no touch but a flick that runs its action. A flick is [UrlSwipeListener]'s, over the
 * window's flick state (its FLICK_LEFT / FLICK_RIGHT actions).
 */
class TabTouchListener(val touchManager: TouchActionManagerImpl, val tab: BrowserTab) : GestureDetector.SimpleOnGestureListener() {
    private val flick = (touchManager.context as? BrowserActivity)?.let { UrlSwipeListener(it.flickState.value as SelectionState, tab) }

    override fun onDown(e: MotionEvent): Boolean = flick?.onDown(e) ?: false

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
        flick?.onFling(e1, e2, velocityX, velocityY) ?: false

    override fun onLongPress(e: MotionEvent) {
        if (!touchManager.touchEnabled) return
        val listener = touchManager.listener as ContextMenuListener
        val result = tab.getHitTestResult()
        val extra = result.extra
        when (result.type) {
            WebView.HitTestResult.UNKNOWN_TYPE -> listener.onLongPress(tab, OtherHitTarget)
            WebView.HitTestResult.SRC_ANCHOR_TYPE -> if (extra != null) listener.onLongPress(tab, LinkHitTarget(extra))
            WebView.HitTestResult.IMAGE_TYPE -> if (extra != null) listener.onLongPress(tab, ImageHitTarget(extra))
            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> if (extra != null) {
                // The hit test gives the image; the page hands the link's address to a message.
                val web = tab.webView.view as? WebView
                if (web == null) {
                    listener.onLongPress(tab, ImageHitTarget(extra))
                } else {
                    web.requestFocusNodeHref(Handler(Looper.getMainLooper()) { message ->
                        val link = message.data.getString("url")
                        listener.onLongPress(tab, if (link.isNullOrEmpty()) ImageHitTarget(extra) else ImageLinkHitTarget(link, extra))
                        true
                    }.obtainMessage())
                }
            }
        }
    }
}
