package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment.DownloadFragment

class ShareTargetLauncher(private val preference: Preference, private val fragment: DownloadFragment) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the coroutine is cancelled; each emission reaches
        // ShareAppSummaryUpdate.
        fragment.shareTargetSummary
            .collect(ShareAppSummaryUpdate(preference, fragment))
    }
}
