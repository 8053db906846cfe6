package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DialogClickListener3 kind 2's block (fragment, pattern, continuation slot, kind 3), launched once the new block pattern
 * is the list's last row: the pattern is inserted through the fragment's repository and that row is replaced by the
 * stored pattern with its generated id, as FetchItemsAction's insert kind does for allow patterns.
 */
class SaveBlockPatternTask(
    private val fragment: FilterListFragment,
    private val pattern: BlockPattern,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The generated ID is narrowed to Int.
        val id = fragment.getViewModel().insertItem(pattern).toInt()
        val list = fragment.adapter
        val index = list.size - 1
        val last = list[index] as BlockPattern
        list[index] = BlockPattern(id, last.createdAt, last.pattern, last.enabled)
    }
}
