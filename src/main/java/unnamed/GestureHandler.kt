package unnamed

import android.content.Context

/**
 * The browser window's gesture handler. The window gives it the desktop-mode state the previous
 * session left (the control setting previousStateDesktopMode) when it is created; nothing else of
 * it is used.
 */
class GestureHandler(val context: Context, val callback: GestureControllerCallback) {
    var isPreviousStateDesktopMode = false
}
