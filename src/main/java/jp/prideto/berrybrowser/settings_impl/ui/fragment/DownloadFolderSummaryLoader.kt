package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun BrowserSettingsFragment.DownloadFragment.downloadFolderSummaryLoad(){
    // Sends a Unit trigger into downloadFolderSummary; no data is passed.
    downloadFolderSummary.emit(Unit)
}

/** The coroutine block DownloadFragment launches as (fragment, completion); the completion is not kept. */
class DownloadFolderSummaryLoader(private val fragment: BrowserSettingsFragment.DownloadFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.downloadFolderSummaryLoad()
}
