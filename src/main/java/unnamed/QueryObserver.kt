package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SearchDialogFragment's six observers, launched on its lifecycle scope as (fragment, continuation slot, kind).
 * Kind k collects one suggestion list of the view model (SuggestionRepository2's state flows by what fills them, as
 * SuggestionSections maps them: settingsState = the query history, remoteState = the network suggestions, historyState
 * = the history rows) into the k-th group of the dialog's ConcatAdapter (edit URL, forced search, query history,
 * autocomplete, trend keywords, URLs), as
 * SearchDialogFragment2's RecyclerScroller does with its sections; each commit scrolls the list to its first row.
 */
class QueryObserver(
    private val fragment: SearchDialogFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.suggestionViewModel
        val flow = when (kind.toInt()) {
            0 -> model.bookmarkStateView
            1 -> model.localStateView
            2 -> model.settingsStateView
            3 -> model.remoteStateView
            4 -> model.popularStateView
            else -> model.historyStateView
        }
        flow.collect { list ->
            val adapter = when (kind.toInt()) {
                0 -> fragment.editUrlSuggestionAdapter
                1 -> fragment.forceSearchSuggestionAdapter
                2 -> fragment.searchQuerySuggestionAdapter
                3 -> fragment.autocompleteSuggestionAdapter
                4 -> fragment.trendKeywordSuggestionAdapter
                else -> fragment.trendKeywordSuggestionAdapter2
            } as ListDiffAdapter<Any?, *>
            adapter.submitList(list, SuggestionCallback(fragment.recyclerView, (kind + 2).toByte()))
        }
    }
}
