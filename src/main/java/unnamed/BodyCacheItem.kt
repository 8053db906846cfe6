// Named only by BrowserTaskLambda2 kind 4 that no file creates: the two blocks it launches in its scope as
// (service, cache source, the shared start time, continuation slot, kind 0 or 1). What either block does shows in no file,
// so both do nothing.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BodyCacheItem(
    private val service: DownloadCompatService,
    private val source: BodyCacheSource,
    private val startedAt: Long,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
