package jp.prideto.berrybrowser.settings_impl.ui.fragment

import jp.prideto.berrybrowser.preference_widget.IconPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
private suspend fun BrowserSettingsFragment.SearchFragment.autocompleteSourceSummaryCollector(
    preference: IconPreference
){
    // Each signal rewrites the summary from the chosen suggestion source (SuggestionSummaryCollector).
    autocompleteSourceSummary.collectLatest(SuggestionSummaryCollector(null, preference, this) as suspend (Any?) -> Unit)
}

/** The coroutine block SearchFragment launches as (completion, preference, fragment); the completion is not kept. */
class AutocompleteSourceSummaryCollector(completion: Continuation<*>?, private val preference: IconPreference, private val fragment: BrowserSettingsFragment.SearchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.autocompleteSourceSummaryCollector(preference)
}
