// Named only by BrowserActivity (tab.buffer, tab.controller, tab.browserMenu); members from those calls.
package unnamed

import android.os.Bundle
import android.view.View

/**
 * A web view state kept for a tab while its window is away ([state]); the window's start
 * ([resumeState]) puts it back into the tab's web view once and lets it go.
 */
class TabStateBuffer(private val tab: WebViewTab) {
    @JvmField
    var state: Bundle? = null

    fun resumeState() {
        val saved = state ?: return
        state = null
        tab.restoreState(saved)
    }
}

/**
 * The command a tab holds for berry://tab-command: [execute] runs it once and answers true, or
 * false when the tab holds none (the window then shows its failure toast).
 */
class TabCommandController {
    @JvmField
    var command: Runnable? = null

    fun execute(): Boolean {
        val pending = command ?: return false
        command = null
        pending.run()
        return true
    }
}

/** A menu open over a tab's page; the window tells it when the tab's web view is taken away. */
interface TabMenu {
    fun onWebViewDetached(view: View?)
}
