package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment.SearchFragment.SuggestionFragment

class TrendsCountryLauncher(private val preference: Preference, private val fragment: SuggestionFragment) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the coroutine is cancelled; each emitted Unit
        // reaches CountrySummaryUpdate.
        fragment.trendsCountrySummary
            .collect(CountrySummaryUpdate(preference, fragment))
    }
}
