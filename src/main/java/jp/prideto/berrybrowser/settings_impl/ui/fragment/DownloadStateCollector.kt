/*
 * Resets a preference summary to the default custom save folder string whenever the fragment's
 * downloadFolderSummary flow signals; DownloadRefreshTask emits into that flow.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class DownloadStateCollector(
    private val preference: Preference,
    private val fragment: BrowserSettingsFragment.DownloadFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.downloadFolderSummary.collectLatest {
            // The signal's value is ignored, and a null context gives a null summary.
            preference.summary = fragment.context?.getString(R.string.settings_summary_customSaveFolder_default)
        }
        // Turns an unexpected end of the flow into an IllegalStateException.
        error("SharedFlow never completes, this call should never return.")
    }
}
