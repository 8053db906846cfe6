// Named only by BrowserActivityCoroutine kind 1 (another window version's lines; ColorStateListHelper is the Room
// DBUtil join); members from those calls.
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity

/** The window's start-up wait: [block] runs once the window's start-up config is there (BrowserActivity.awaitStartupConfig). */
object ColorStateListHelper2 {
    suspend fun awaitStartup(activity: BrowserActivity, block: suspend () -> Unit) {
        activity.awaitStartupConfig()
        block()
    }
}
