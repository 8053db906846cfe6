package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference

private suspend fun BrowserSettingsFragment.DownloadFragment.systemDownloadSummaryCollector(
    preference: Preference) {
    // collect suspends until the flow completes or is cancelled, and each value overwrites the
    // summary.
    systemDownloadSummary.collect { value ->
        preference.summary = value
    }

}
