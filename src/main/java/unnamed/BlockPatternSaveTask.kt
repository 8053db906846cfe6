package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block DialogActionListener3 launches as (fragment, pattern, continuation slot, kind 2) once it has taken
 * the pattern out of AdBlockListFragment's list: it deletes the pattern from the fragment's repository.
 */
class BlockPatternSaveTask(
    private val fragment: AdBlockListFragment,
    private val pattern: BlockPattern,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        AdBlockListFragment.getViewModel(fragment).deleteItem(pattern)
}
