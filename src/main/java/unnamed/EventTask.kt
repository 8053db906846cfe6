package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BrowserTaskLambda kind 1 launches kinds 0 and 1 as (RegistryEntry, continuation slot, kind).
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing.
 */
class EventTask(
    private val entry: RegistryEntry,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
