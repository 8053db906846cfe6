/*
 * Runs a tab restore in a new coroutine while holding the activity's loadMutex, so restores
 * started through this class run one at a time. The running job is kept on the activity until it
 * finishes.
 */
package unnamed

import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.common.model.LoadType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BrowserTabLoader(
    private val activity: BrowserActivity,
    private val tabs: List<Any?>,
    private val tabList: LoadType,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutex = activity.loadMutex
        mutex.lock()
        try {
            // the running job is kept on the activity while loading
            val job = scope.launch { activity.restoreTabs(tabs, tabList) }
            activity.loadJob = job
            job.join()
            activity.loadJob = null
        } finally {
            // Unlocking in finally releases the mutex even when the join fails or is cancelled, so
            // later loads are not blocked forever.
            mutex.unlock()
        }
    }
}
