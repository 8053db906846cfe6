package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * ReadingListFragment.onViewCreated's list load (fragment, continuation slot, kind 2), on the fragment's lifecycle
 * scope: each list the view model holds is handed to the adapter, and once it is shown DelayedAdapterRefresh
 * updates the item count views, as the delete path's empty list does (DialogActionListener2).
 */
class LoadCoroutine(
    private val fragment: ReadingListFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().stateHolder.collect { items ->
            val adapter = fragment.adapter as ListDiffAdapter<Any?, *>
            adapter.submitList(items as List<Any?>, DelayedAdapterRefresh(fragment, 1))
        }
    }
}
