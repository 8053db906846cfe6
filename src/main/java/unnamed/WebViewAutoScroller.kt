package unnamed

import android.view.View

/** Scrolls a page down on its own (action 15), until stopped or at the page's end. */
interface WebViewAutoScroller {
    fun isRunning(): Boolean

    fun start(page: View, speed: Int)

    fun stop()
}
