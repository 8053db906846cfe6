package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PendingClickListener kind 1's block (fragment, pattern, continuation slot, kind 1), launched on the IO dispatcher
 * once the edited block pattern has replaced its row: the pattern is updated through the fragment's repository.
 */
class PatternSuspend(
    private val fragment: FilterListFragment,
    private val pattern: BlockPattern,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.getViewModel().updateItem(pattern)
}
