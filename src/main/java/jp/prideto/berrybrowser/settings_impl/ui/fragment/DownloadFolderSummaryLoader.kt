package jp.prideto.berrybrowser.settings_impl.ui.fragment

private suspend fun BrowserSettingsFragment.DownloadFragment.downloadFolderSummaryLoad(){
    // Sends a Unit trigger into downloadFolderSummary; no data is passed.
    downloadFolderSummary.emit(Unit)
}
