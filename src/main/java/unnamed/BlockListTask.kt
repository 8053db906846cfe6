package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DialogActionListener2 case 11 launches it as (fragment, continuation slot, kind 0) after emptying BlockListFragment's list.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 */
class BlockListTask(
    private val fragment: BlockListFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
