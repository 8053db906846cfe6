/*
 * Runs one suspending job for a history fragment, chosen by the mode given at construction. Modes
 * 0 to 2 first wait until the adapter's refresh state is NotLoading, then scroll to the top,
 * redraw every row, or clear everything: empty data, empty-state view, cleared history and a
 * reload. The other modes sync analytics, feed the view model's paging data into the adapter,
 * forward toast events to a dispatcher, or refresh on debounced history changes.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds
import kotlin.coroutines.Continuation

class PagingRefreshCoroutine(
    private val fragment: HistoryFragment,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** DialogActionListener2's form (fragment, the compiled lambda's continuation slot, mode). */
    constructor(fragment: HistoryFragment, completion: Continuation<*>?, mode: Int) : this(fragment, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // first stops collecting at the first matching state, so the scroll runs once,
                // after the refreshed list is in place.
                fragment.adapter.loadStateFlow.first { it.refresh is LoadState.NotLoading }
                fragment.layoutManager.scrollToPosition(0)
            }
            1 -> {
                fragment.adapter.loadStateFlow.first { it.refresh is LoadState.NotLoading }
                fragment.adapter.notifyDataSetChanged()
            }
            2 -> {
                fragment.adapter.loadStateFlow.first { it.refresh is LoadState.NotLoading }
                fragment.adapter.submitData(PagingData.empty())
                // The item count passed here is read after empty data was submitted.
                setEmptyState(
                    fragment.getBinding().root,
                    fragment.adapter.itemCount,
                    false
                )
                clearHistory(fragment.intentHandler)
                // The refresh comes after the history is cleared, so the adapter reloads from the
                // cleared source.
                fragment.adapter.refresh()
            }

            3 -> fragment.analyticsTracker.sync()
            // collectLatest cancels a submitData still running when newer PagingData arrives.
            4 -> (fragment.getViewModel().pagingData as Flow<PagingData<Any>>).collectLatest { fragment.adapter.submitData(it) }
            // Toast events keep flowing to this dispatcher for as long as the flow emits.
            5 -> ToastHelper.events.collect(SuspendDispatcher(fragment, 10))
            else -> HistoryEvents.changes
                .debounce(1.seconds)
                .collectLatest { fragment.adapter.refresh() }
        }
    }
}
