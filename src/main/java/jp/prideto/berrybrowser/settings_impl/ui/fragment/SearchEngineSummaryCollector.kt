package jp.prideto.berrybrowser.settings_impl.ui.fragment

import jp.prideto.berrybrowser.preference_widget.IconPreference
import jp.prideto.berrybrowser.settings_impl.R

private suspend fun BrowserSettingsFragment.SearchFragment.searchEngineSummaryCollector(
    preference: IconPreference) {
    // The icon is set from every value before the summary is chosen.
    searchEngineSummary.collect { value ->
        preference.setImage(value.icon.untint().output(context))
        // A null engine name falls back to the unknown-search-engine text.
        preference.summary = when (value.name) {
            null -> requireContext().getString(
                R.string.settings_summary_unknown_search_engine
            )
            else -> value.name
        }
    }
}
