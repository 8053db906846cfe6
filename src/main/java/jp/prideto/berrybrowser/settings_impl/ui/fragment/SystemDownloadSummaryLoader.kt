package jp.prideto.berrybrowser.settings_impl.ui.fragment

private suspend fun BrowserSettingsFragment.DownloadFragment.systemDownloadSummaryLoad(){
    // Sends a Unit trigger into systemDownloadSummary; no data is passed.
    systemDownloadSummary.emit(Unit)
}
