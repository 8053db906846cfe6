/*
 * Patches one item of a paged list in place when a download entity is emitted. Each emission waits
 * until refresh is not loading, finds the item by id in the current snapshot, updates it and
 * notifies a "state" payload change at that index.
 */
package unnamed

import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class StateFlowCollector3(
        val adapter: SelectionFragment,
        val kind: Int
) : FlowCollector<DownloadEntity> {

    override suspend fun emit(value: DownloadEntity) {
        // Every kind value takes the same path.
        when (kind) {
            0 -> updateState(value)
            1 -> updateState(value)
            else -> updateState(value)
        }
    }

    suspend fun updateState(state: DownloadEntity) {
        // Wait for the list to settle before patching the item in place.
        adapter.adapter.loadStateFlow.first { it.refresh is LoadState.NotLoading }

        val list = adapter.adapter.snapshot().filterNotNull().toMutableList()
        val index = list.indexOfFirst { it.id == state.id }
        // Entities whose id is not in the loaded snapshot are ignored.
        if (index < 0) return

        list[index].update(state)
        adapter.adapter.notifyItemChanged(index, "state")
    }
}
