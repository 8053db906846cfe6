/*
 * Suspending task that emits one Unit into downloadFolderSummary, which DownloadStateCollector
 * collects to reset its preference summary.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope

class DownloadRefreshTask(
    private val fragment: BrowserSettingsFragment.DownloadFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = fragment.downloadFolderSummary.emit(Unit)

}
