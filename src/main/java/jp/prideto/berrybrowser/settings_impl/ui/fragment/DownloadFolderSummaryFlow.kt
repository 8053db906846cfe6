package jp.prideto.berrybrowser.settings_impl.ui.fragment

context(BrowserSettingsFragment.DownloadFragment)
/**
 * Emits a bare Unit on downloadFolderSummary; the event itself is the signal.
 */
suspend fun downloadFolderSummaryFlow() {
    downloadFolderSummary.emit(Unit)
}
