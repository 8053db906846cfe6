package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * TabSwitcherDialog2 launches kinds 1-7, 9 and 11 as (dialog, continuation slot, kind) once its bars and adapter are set.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 */
class CollectTask(
    private val dialog: TabSwitcherDialog2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
