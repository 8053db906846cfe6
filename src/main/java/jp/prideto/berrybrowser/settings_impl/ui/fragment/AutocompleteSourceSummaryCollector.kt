package jp.prideto.berrybrowser.settings_impl.ui.fragment

import jp.prideto.berrybrowser.preference_widget.IconPreference
import jp.prideto.berrybrowser.settings_impl.R

private suspend fun BrowserSettingsFragment.SearchFragment.autocompleteSourceSummaryCollector(
    preference: IconPreference
){
    autocompleteSourceSummary.collect { value ->
        when (value) {
            // A null value means no source is chosen, so the fixed suggestion icon and the default
            // text are shown.
            null -> {
                preference.setImage(R.drawable.ic_google_suggestion_24dp)
                preference.summary = requireContext().getString(
                    R.string.settings_summary_default_autocomplete_source
                )
            }
            else -> {
                preference.icon = value.icon.untint().output(requireContext())
                // A chosen source with a null name shows the unknown-search-engine text.
                preference.summary = when (value.name) {
                    null -> requireContext().getString(
                        R.string.settings_summary_unknown_search_engine
                    )
                    else -> value.name
                }
            }
        }
    }
}
