package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ConfirmClickListener launches as (fragment, pattern, continuation slot, kind 1) once the edited
 * pattern text is set and its row redrawn: it writes the changed pattern through the fragment's repository.
 */
class BlockPatternUpdateTask(
    private val fragment: AdBlockListFragment,
    private val pattern: BlockPattern,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        AdBlockListFragment.getViewModel(fragment).updateItem(pattern)
}
