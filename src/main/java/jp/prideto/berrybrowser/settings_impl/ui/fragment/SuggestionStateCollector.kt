/*
 * Resets a preference summary to the default trends country string each time the fragment's
 * trendsCountrySummary flow signals; SuggestionRefreshTask and SuggestionSignalEmitter emit into
 * that flow.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SuggestionStateCollector(
    private val preference: Preference,
    private val fragment: BrowserSettingsFragment.SearchFragment.SuggestionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.trendsCountrySummary.collectLatest {
            // The signal's value is ignored, and a null context gives a null summary.
            preference.summary = fragment.context?.getString(R.string.settings_summary_defaultTrendsCountry_default)
        }
        // Turns an unexpected end of the flow into an IllegalStateException.
        error("SharedFlow never completes, this call should never return.")
    }
}
