/*
 * Suspending task that emits one Unit into autocompleteSourceSummary, which
 * SuggestionFlowCollector collects to reset its summary to the default.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope

class SuggestionFlowTrigger(
    private val fragment: BrowserSettingsFragment.SearchFragment.SuggestionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fragment.autocompleteSourceSummary.emit(Unit)
}
