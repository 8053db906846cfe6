/*
 * Suspending task that emits one Unit into trendsCountrySummary, the flow SuggestionStateCollector
 * collects; it does the same as SuggestionSignalEmitter.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope

class SuggestionRefreshTask(
    private val fragment: BrowserSettingsFragment.SearchFragment.SuggestionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fragment.trendsCountrySummary.emit(Unit)

}
