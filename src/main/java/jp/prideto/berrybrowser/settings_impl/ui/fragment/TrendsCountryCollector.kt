package jp.prideto.berrybrowser.settings_impl.ui.fragment

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment.SearchFragment.SuggestionFragment

class TrendsCountryCollector(private val fragment: SuggestionFragment) {
    /**
     * Sends the same single data-free signal as TrendsCountryLoader to trendsCountrySummary.
     */
    suspend operator fun invoke() {
        // Refresh the trends country summary
        fragment.trendsCountrySummary.emit(Unit)
    }
}
