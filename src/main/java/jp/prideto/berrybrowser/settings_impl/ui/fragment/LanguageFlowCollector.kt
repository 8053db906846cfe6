/*
 * Feeds each translationLanguageSummary signal to a LanguageSummaryUpdater for this preference.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlinx.coroutines.flow.collect

suspend fun Preference.LanguageFlowCollector(
    fragment: BrowserSettingsFragment.LanguageFragment
) {
    // collect returns only if the flow completes, and then the next line throws.
    fragment.translationLanguageSummary.collect(LanguageSummaryUpdater(this, fragment))
    error("SharedFlow never completes, this call should never return.")
}
