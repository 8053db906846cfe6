/*
 * Updates a preference summary with the share target name each time the fragment's
 * shareTargetSummary flow signals, and suspends for as long as that flow runs.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class DownloadFlowCollector(
    private val preference: Preference,
    private val fragment: BrowserSettingsFragment.DownloadFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.shareTargetSummary.collectLatest {
            // If the fragment has no context, for example once detached, the summary becomes null
            // instead of keeping its old text.
            preference.summary = fragment.context?.let { ctx ->
                DownloadMediaWrapper.getShareTargetName(ctx)
            }
        }
        // Throws IllegalStateException if collection ever ends, so the task never returns
        // normally.
        error("SharedFlow never completes, this call should never return.")
    }
}
