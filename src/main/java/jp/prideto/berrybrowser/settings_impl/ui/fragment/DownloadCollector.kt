/*
 * Keeps a preference summary showing the file save path. Each signal on the fragment's
 * systemDownloadSummary flow makes it read Downloads.getFileSavePath again for the preference's
 * own context.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class DownloadCollector(
    private val preference: Preference,
    private val fragment: BrowserSettingsFragment.DownloadFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The emitted value is ignored and only the path is read again; collectLatest drops an
        // unfinished update once a newer signal arrives.
        fragment.systemDownloadSummary.collectLatest {
            preference.summary = Downloads.getFileSavePath(preference.context)
        }
        // Reached only if the flow completes, which turns that case into an IllegalStateException
        // instead of a silent return.
        error("SharedFlow never completes, this call should never return.")
    }
}
