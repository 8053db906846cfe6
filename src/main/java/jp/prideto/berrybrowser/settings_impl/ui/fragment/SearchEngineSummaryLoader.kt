package jp.prideto.berrybrowser.settings_impl.ui.fragment

private suspend fun BrowserSettingsFragment.SearchFragment.searchEngineSummaryLoad(){
    // Sends a Unit trigger into searchEngineSummary; the trigger carries no data of its own.
    searchEngineSummary.emit(Unit)
}
