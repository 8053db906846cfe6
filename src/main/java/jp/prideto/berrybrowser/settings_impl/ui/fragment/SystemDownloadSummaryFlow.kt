package jp.prideto.berrybrowser.settings_impl.ui.fragment

context(BrowserSettingsFragment.DownloadFragment)
/**
 * Emits a bare Unit on systemDownloadSummary; the event itself is the signal.
 */
suspend fun systemDownloadSummaryFlow() {
    systemDownloadSummary.emit(Unit)
}
