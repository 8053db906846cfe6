// Thin joins onto BrowserActivity under the names the hub state machines use.
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlinx.coroutines.Job

/** TaskContinuation kind 8's restoreJob: the start-up tab-restore job (tabRestoreJob), joined after loadJob. */
val BrowserActivity.restoreJob: Job?
    get() = tabRestoreJob
