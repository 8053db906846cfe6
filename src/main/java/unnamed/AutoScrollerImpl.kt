package unnamed

import android.content.Context
import android.view.Choreographer
import android.view.View

/**
 * The browser window's [WebViewAutoScroller]: scrolls the page view down at speed pixels a
 * second; it stops when [stop] is called or when the page can't scroll further down.
 */
class AutoScrollerImpl(val context: Context) : WebViewAutoScroller, Choreographer.FrameCallback {
    private var page: View? = null
    private var speed = 0
    private var lastFrameNanos = 0L
    private var pending = 0f

    override fun isRunning(): Boolean = page != null

    fun isScrolling(): Boolean = isRunning()

    override fun start(page: View, speed: Int) {
        stop()
        this.page = page
        this.speed = speed
        lastFrameNanos = 0L
        pending = 0f
        Choreographer.getInstance().postFrameCallback(this)
    }

    override fun stop() {
        page = null
        Choreographer.getInstance().removeFrameCallback(this)
    }

    override fun doFrame(frameTimeNanos: Long) {
        val view = page ?: return
        if (!view.canScrollVertically(1)) {
            stop()
            return
        }
        if (lastFrameNanos != 0L) {
            pending += speed * (frameTimeNanos - lastFrameNanos) / 1_000_000_000f
            val step = pending.toInt()
            pending -= step
            view.scrollBy(0, step)
        }
        lastFrameNanos = frameTimeNanos
        Choreographer.getInstance().postFrameCallback(this)
    }
}
