package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * ConfirmListener's add form, kind 1 (the block-pattern screen's add dialog): once the new pattern is the list's last row,
 * it is inserted through the screen's repository and that row is replaced by the stored pattern with its generated id,
 * as SaveBlockPatternTask does for the other block-pattern list.
 */
class AddBlockPatternTask(private val fragment: AdBlockListFragment, private val pattern: BlockPattern) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = AdBlockListFragment.getViewModel(fragment).insertItem(pattern).toInt()
        val list = fragment.adapter
        val index = list.size - 1
        val last = list[index] as BlockPattern
        list[index] = BlockPattern(id, last.createdAt, last.pattern, last.enabled)
    }
}
