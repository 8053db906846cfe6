package jp.prideto.berrybrowser.settings_impl.ui.fragment

/**
 * Emits a refresh signal into the autocomplete source summary flow.
 */
suspend fun BrowserSettingsFragment.SearchFragment.AutocompleteSourceSummaryCollector2() {
    // The emitted Unit carries no value. The emission itself is the signal for collectors to
    // recompute the summary.
    autocompleteSourceSummary.emit(Unit)
}
