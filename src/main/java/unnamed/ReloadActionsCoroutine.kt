/*
 * Collects one of six suggestion-view-model flows for the search fragment, picked by mode: query,
 * suggestions, history, bookmarks, tabs, or engines for 5 and any other value. Each value goes to
 * a ReloadActionCollector built with the same fragment and that flow's index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReloadActionsCoroutine(
    private val fragment: SearchFragment,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // collect suspends while the flow emits, so one instance serves exactly one flow.
            0 -> fragment.suggestionViewModel.query.collect(ReloadActionCollector(fragment, 0))
            1 -> fragment.suggestionViewModel.suggestions.collect(ReloadActionCollector(fragment, 1))
            2 -> fragment.suggestionViewModel.history.collect(ReloadActionCollector(fragment, 2))
            3 -> fragment.suggestionViewModel.bookmarks.collect(ReloadActionCollector(fragment, 3))
            4 -> fragment.suggestionViewModel.tabs.collect(ReloadActionCollector(fragment, 4))
            else -> fragment.suggestionViewModel.engines.collect(ReloadActionCollector(fragment, 5))
        }
    }
}
