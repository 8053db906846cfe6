/*
 * Returns a coroutine body that chooses one of the view model's URL lists by mode and collects its
 * state into a RecyclerUpdater bound to this fragment and the adapter. The coroutine stays
 * suspended in collect until that collection ends or its scope is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

import androidx.recyclerview.widget.RecyclerView

/** Coroutine that keeps collecting the URL list selected by [mode] into [adapter]. */
fun SearchDialogFragment.recyclerRefreshTask(mode: Int, adapter: RecyclerView): suspend TaskScope.() -> Unit =
{
    when (mode) {
        0 ->
            urlViewModel
                .historyUrls
                .state
                .collect(RecyclerUpdater(this@recyclerRefreshTask, adapter, 0))
        1 ->
            urlViewModel
                .bookmarkUrls
                .state
                .collect(RecyclerUpdater(this@recyclerRefreshTask, adapter, 1))
        2 ->
            urlViewModel
                .faviconUrls
                .state
                .collect(RecyclerUpdater(this@recyclerRefreshTask, adapter, 2))
        // Any mode outside 0 to 3, including a negative one, falls to hiddenFaviconUrls with
        // updater code 4.
        3 ->
            urlViewModel
                .hiddenHistoryUrls
                .state
                .collect(RecyclerUpdater(this@recyclerRefreshTask, adapter, 3))
        else ->
            urlViewModel
                .hiddenFaviconUrls
                .state
                .collect(RecyclerUpdater(this@recyclerRefreshTask, adapter, 4))
    }
}
