package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BrowserTaskLambda kind 0 (which no file creates) launches it as (session slots, continuation slot, kind 1 / 2) to fill primaryData / secondaryData.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 */
class AdBlockTask(
    private val session: sessionImpl,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
