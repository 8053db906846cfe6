package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
private suspend fun BrowserSettingsFragment.DownloadFragment.systemDownloadSummaryCollector(
    preference: Preference) {
    // collect suspends until the flow completes or is cancelled, and each signal rebuilds the
    // summary from the stored system downloader location (DownloadPathSummary).
    systemDownloadSummary.collectLatest(DownloadPathSummary(preference, null) as suspend (Any?) -> Unit)

}

/** The coroutine block DownloadFragment launches as (completion, preference, fragment); the completion is not kept. */
class SystemDownloadSummaryCollector(completion: Continuation<*>?, private val preference: Preference, private val fragment: BrowserSettingsFragment.DownloadFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.systemDownloadSummaryCollector(preference)
}
