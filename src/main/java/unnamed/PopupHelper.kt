// Named only by TabManagerBridge (another window version's lines); members from those calls.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The toolbar-overlay switch: the toolbars overlay the page (BrowserActivity.onToolbarOverlayChanged sets it). */
object PopupHelper {
    @JvmField
    val overlayToolbarEnabled = MutableStateFlow(false)
}
