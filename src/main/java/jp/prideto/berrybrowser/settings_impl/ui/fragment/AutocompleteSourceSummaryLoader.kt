package jp.prideto.berrybrowser.settings_impl.ui.fragment

private suspend fun BrowserSettingsFragment.SearchFragment.autocompleteSourceSummaryLoad(){
    // Sends a Unit trigger into autocompleteSourceSummary; no data is passed.
    autocompleteSourceSummary.emit(Unit)
}
