package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: BrowserCoroutine.java:283 kind 7; BrowserCoroutine.java:292
 * kind 16.
 * Kind 7 gets the BookmarkSyncer bean (members: its three constructor values only), kind 16 one ItemData (in no
 * file): no work is shown, so each kind does nothing.
 */
class SyncJob(
    private val source: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> Unit
            16 -> Unit
        }
    }
}
