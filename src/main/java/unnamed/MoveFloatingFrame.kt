package unnamed

import jp.prideto.berrybrowser.view_browser.FloatingFrameLayout

/** Puts the floating view's frame back at its saved position (posted after a configuration change). */
class MoveFloatingFrame(private val frame: FloatingFrameLayout, private val x: Float, private val y: Float) : Runnable {
    override fun run() {
        frame.x = x
        frame.y = y
    }
}
