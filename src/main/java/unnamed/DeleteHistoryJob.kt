package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * HistoryFragment launches it as (fragment, selected entries, whether the first row is among them, continuation slot, kind 1) from its delete action.
 * Kind 1 deletes the selected rows from history (on the IO dispatcher, as ReadingListFragment's delete does) and reloads the
 * list; whether the first row was among them is for an undo that no file shows, so it is not read.
 */
class DeleteHistoryJob(
    private val fragment: HistoryFragment,
    private val selected: ArrayList<*>,
    private val firstSelected: kotlin.jvm.internal.Ref.BooleanRef,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) return
        val model = fragment.getViewModel()
        withContext(Dispatchers.IO) { model.historyDao.deleteAll(selected as ArrayList<Any>) }
        model.refresh()
    }
}
