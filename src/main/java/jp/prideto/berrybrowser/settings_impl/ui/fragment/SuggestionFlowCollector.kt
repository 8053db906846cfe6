/*
 * Resets a preference summary to the default autocomplete source string whenever the fragment's
 * autocompleteSourceSummary flow signals; SuggestionFlowTrigger emits into that flow.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SuggestionFlowCollector(
    private val preference: Preference,
    private val fragment: BrowserSettingsFragment.SearchFragment.SuggestionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.autocompleteSourceSummary.collectLatest {
            // The signal's value is ignored, and a fragment without a context yields a null
            // summary.
            preference.summary = fragment.context?.getString(R.string.settings_summary_autocompleteSource_default)
        }
        // Throws IllegalStateException if collection ends, so the task never returns normally.
        error("SharedFlow never completes, this call should never return.")
    }

}
