package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun BrowserSettingsFragment.DownloadFragment.systemDownloadSummaryLoad(){
    // Sends a Unit trigger into systemDownloadSummary; no data is passed.
    systemDownloadSummary.emit(Unit)
}

/** The coroutine block DownloadFragment launches as (fragment, completion); the completion is not kept. */
class SystemDownloadSummaryLoader(private val fragment: BrowserSettingsFragment.DownloadFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.systemDownloadSummaryLoad()
}
