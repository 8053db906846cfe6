package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Emits a refresh signal into the download folder summary flow.
 */
suspend fun BrowserSettingsFragment.DownloadFragment.DownloadFolderSummaryRefresher() {
    // The emitted Unit carries no value. The emission itself is the signal for collectors to
    // recompute the summary.
    downloadFolderSummary.emit(Unit)
}

/** The coroutine block DownloadFragment launches as (fragment, completion); the completion is not kept. */
class DownloadFolderSummaryRefresher(private val fragment: BrowserSettingsFragment.DownloadFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.DownloadFolderSummaryRefresher()
}
