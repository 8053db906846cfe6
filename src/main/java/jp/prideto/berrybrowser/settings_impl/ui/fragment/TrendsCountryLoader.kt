package jp.prideto.berrybrowser.settings_impl.ui.fragment

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment.SearchFragment.SuggestionFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TrendsCountryLoader(private val fragment: SuggestionFragment) : suspend (CoroutineScope) -> Unit {
    /** The form SuggestionFragment launches: the completion comes last and is not kept. */
    constructor(fragment: SuggestionFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Any running TrendsCountryLauncher collection passes this signal on to CountrySummaryUpdate.
     */
    suspend operator fun invoke() {

            // Refresh the trends country summary
            fragment.trendsCountrySummary.emit(Unit)

    }
}
