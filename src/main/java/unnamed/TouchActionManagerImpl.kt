package unnamed

import android.content.Context

/**
 * The browser window's [TouchActionManager]. The window reads the three flags for the action
 * icons: [touchEnabled] is the on/off switch, [longPressEnabled] the left edge area and
 * [flickEnabled] the right edge area.
 */
class TouchActionManagerImpl(val context: Context, val listener: TouchActionListener) : TouchActionManager {
    var touchEnabled = true
    var longPressEnabled = true
    var flickEnabled = true

    override fun isEnabled(): Boolean = touchEnabled

    override fun setEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    override fun isLeftEdge(): Boolean = longPressEnabled

    override fun setLeftEdge(enabled: Boolean) {
        longPressEnabled = enabled
    }

    override fun isRightEdge(): Boolean = flickEnabled

    override fun setRightEdge(enabled: Boolean) {
        flickEnabled = enabled
    }
}
