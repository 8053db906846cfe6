package jp.prideto.berrybrowser.settings_impl.ui.fragment

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment.SearchFragment.SuggestionFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TrendsCountryCollector(private val fragment: SuggestionFragment) : suspend (CoroutineScope) -> Unit {
    /** The form SuggestionFragment launches: the completion comes last and is not kept. */
    constructor(fragment: SuggestionFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Sends the same single data-free signal as TrendsCountryLoader to trendsCountrySummary.
     */
    suspend operator fun invoke() {
        // Refresh the trends country summary
        fragment.trendsCountrySummary.emit(Unit)
    }
}
