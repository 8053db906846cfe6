package jp.prideto.berrybrowser.settings_impl.ui.fragment

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment.SearchFragment.SuggestionFragment

class TrendsCountryLoader(private val fragment: SuggestionFragment) {
    /**
     * Any running TrendsCountryLauncher collection passes this signal on to CountrySummaryUpdate.
     */
    suspend operator fun invoke() {

            // Refresh the trends country summary
            fragment.trendsCountrySummary.emit(Unit)

    }
}
