package unnamed

import android.os.Bundle
import jp.prideto.berrybrowser.browser.BrowserActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: TabManagerBridge.setupTab kind 0, for a tab with no saved state.
 * Kind 0: a stored tab made live at once (not deferred: a deferred tab loads when it is shown) takes back the state that
 * the stopped window wrote to its file (e60: tab/<id>.dat, read by BundleFileLoader on IO), or loads
 * its stored page when there is none, as the closed-tab restore loads the entry's URL when it has no state.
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
            0 -> storedTab?.let { tab ->
                val file = (activity as BrowserActivity).get<CachedSource>().source.getPageFile(tab.id)
                val state = suspendCoroutineUninterceptedOrReturn<Any?> { rw0.F(Dispatchers.IO, BundleFileLoader(file, null), it) } as Bundle?
                withContext(Dispatchers.Main) { if (state == null || !tab.restoreState(state)) tab.loadPending() }
            }
        }
    }
}
