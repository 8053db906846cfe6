package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * ReadingListFragment's list writes, built as (fragment, items, continuation slot, kind): kinds 0 and 2 store
 * the marked-read copies, kind 1 deletes the removed rows. ActionClickListener3 (the removal snackbar's undo)
 * builds it as (fragment, removed items, firstRemoved, continuation slot, kind 26): the rows are inserted again
 * and, when the list's first entry was among them, the list scrolls back to the top.
 */
class OpenSitesCoroutine(
    private val fragment: ReadingListFragment,
    private val items: ArrayList<*>,
    private val firstRemoved: Ref.BooleanRef?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: ReadingListFragment, items: ArrayList<*>, completion: Continuation<*>?, kind: Int) :
        this(fragment, items, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.getListViewModel()
        when (kind) {
            1 -> repository.deleteAll(items as ArrayList<Any>)
            26 -> {
                repository.insertAll(items as Collection<Any>)
                if (firstRemoved?.element == true) fragment.getBinding().recyclerView.scrollToPosition(0)
            }
            else -> repository.updateAll(items as List<Any>)
        }
    }
}
