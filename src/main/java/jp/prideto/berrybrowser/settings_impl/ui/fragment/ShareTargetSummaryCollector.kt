package jp.prideto.berrybrowser.settings_impl.ui.fragment

/**
 * Emits a refresh signal into the share target summary flow.
 */
suspend fun BrowserSettingsFragment.DownloadFragment.ShareTargetSummaryCollector() {
    // The emitted Unit carries no value. The emission itself is the signal for collectors to
    // recompute the summary.
    shareTargetSummary.emit(Unit)
}
