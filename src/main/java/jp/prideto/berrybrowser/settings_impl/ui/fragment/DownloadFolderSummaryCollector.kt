package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference

private suspend fun BrowserSettingsFragment.DownloadFragment.downloadFolderSummaryCollector(
    preference: Preference
) {
    // collect suspends until the flow completes or the coroutine is cancelled, and each value
    // replaces the summary.
    downloadFolderSummary.collect { value ->
        preference.summary = value as CharSequence?
    }

}
