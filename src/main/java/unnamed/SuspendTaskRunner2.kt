package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: TabManagerBridge.setupTab kind 0, for a tab with no saved state.
 * Kind 0: a stored tab made live at once (not deferred: a deferred tab loads when it is shown) loads its stored page,
 * as the closed-tab restore loads the entry's URL when it has no state (rt46).
 */
class SuspendTaskRunner2(
    private val activity: Any?,
    private val tab: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private val storedTab = (tab as? BrowserTab)?.takeIf { !it.pendingReload }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> storedTab?.let { withContext(Dispatchers.Main) { it.loadPending() } }
        }
    }
}
