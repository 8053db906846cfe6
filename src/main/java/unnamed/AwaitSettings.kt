package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: SortedListFragment launches it as (fragment, continuation slot, kind 1) once its list adapter is set.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 * listed in build-tools/notes/lam15a-findings.md.
 */
class AwaitSettings(
    private val fragment: SortedListFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
