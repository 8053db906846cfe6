package jp.prideto.berrybrowser.settings_impl.ui.fragment

private suspend fun BrowserSettingsFragment.DownloadFragment.shareTargetSummaryLoader(){
    // Sends a Unit trigger into shareTargetSummary; no data is passed.
    shareTargetSummary.emit(Unit)
}
