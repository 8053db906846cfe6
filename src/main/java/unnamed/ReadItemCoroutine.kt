package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ReadingListFragment.onItemClick's block (fragment, entry, continuation slot, kind 3), run on the app scope
 * while the page opens: the entry is stored as read.
 */
class ReadItemCoroutine(
    private val fragment: ReadingListFragment,
    private val entry: ReadingItem,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getListViewModel().update(ReadingItem.withRead(entry, true))
    }
}
