package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

context(BrowserSettingsFragment.DownloadFragment)
/**
 * Emits a bare Unit on downloadFolderSummary; the event itself is the signal.
 */
suspend fun downloadFolderSummaryFlow() {
    downloadFolderSummary.emit(Unit)
}

/** The coroutine block DownloadFragment launches as (fragment, completion); the completion is not kept. */
class DownloadFolderSummaryFlow(private val fragment: BrowserSettingsFragment.DownloadFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(fragment) { downloadFolderSummaryFlow() }
}
