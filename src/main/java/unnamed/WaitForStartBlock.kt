// Named only by CoroutineBlock kind 0 (no file creates that kind): the filter-list load it defers until the activity is
// STARTED. Its steps are FilterListLoader's (the same load as a hand-written state machine): once per flag, log when the
// activity had not been started, load under the filter lock.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class WaitForStartBlock(
    private val loaded: Ref.BooleanRef,
    private val started: Boolean,
    private val adBlocker: AdBlocker,
    private val mutex: Mutex,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (loaded.element) {
            return
        }
        if (AppContainer.INSTANCE.getDebugSettings().isAdBlockingLog() && !started) {
            DebugLog.log(adBlocker.tag, "[ad] Activity lifecycle reached STARTED and started loading filter lists")
        }
        mutex.withLock {
            withContext(Dispatchers.Default, LoadFilterListsBlock(adBlocker))
        }
        // Set only after a load that did not throw, so a failed load runs again next time.
        loaded.element = true
    }
}
