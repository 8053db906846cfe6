package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
private suspend fun BrowserSettingsFragment.DownloadFragment.downloadFolderSummaryCollector(
    preference: Preference
) {
    // collect suspends until the flow completes or the coroutine is cancelled, and each signal
    // rebuilds the summary from the stored download folder (DownloadLocationSummary).
    downloadFolderSummary.collectLatest(DownloadLocationSummary(null, preference, this) as suspend (Any?) -> Unit)

}

/** The coroutine block DownloadFragment launches as (completion, preference, fragment); the completion is not kept. */
class DownloadFolderSummaryCollector(completion: Continuation<*>?, private val preference: Preference, private val fragment: BrowserSettingsFragment.DownloadFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.downloadFolderSummaryCollector(preference)
}
