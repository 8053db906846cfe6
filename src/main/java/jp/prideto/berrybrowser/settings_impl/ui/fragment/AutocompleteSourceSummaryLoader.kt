package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun BrowserSettingsFragment.SearchFragment.autocompleteSourceSummaryLoad(){
    // Sends a Unit trigger into autocompleteSourceSummary; no data is passed.
    autocompleteSourceSummary.emit(Unit)
}

/**
 * The block SearchFragment.selectSuggestionSource launches as (fragment, completion) after the picked source is stored:
 * this summary's reload (the completion is not kept).
 */
class SearchEngineSummaryLoaderAlt(private val fragment: BrowserSettingsFragment.SearchFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.autocompleteSourceSummaryLoad()
}
