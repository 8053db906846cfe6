package jp.prideto.berrybrowser.settings_impl.ui.fragment

/**
 * Emits a refresh signal into the download folder summary flow.
 */
suspend fun BrowserSettingsFragment.DownloadFragment.DownloadFolderSummaryRefresher() {
    // The emitted Unit carries no value. The emission itself is the signal for collectors to
    // recompute the summary.
    downloadFolderSummary.emit(Unit)
}
