/*
 * Keeps a download preference's share-target summary current by collecting
 * fragment.shareTargetSummary with collectLatest. Each value goes to one ShareAppSummaryUpdate
 * built for the preference and fragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment.DownloadFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class ShareTargetLauncher(private val preference: Preference, private val fragment: DownloadFragment) : suspend (CoroutineScope) -> Unit {
    /** The form DownloadFragment launches: the completion comes first and is not kept. */
    constructor(completion: Continuation<*>?, preference: Preference, fragment: DownloadFragment) : this(preference, fragment)

    /**
     * Lets the object serve as a suspend (CoroutineScope) -> Unit block; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished update when a newer value arrives, and invoke
        // suspends until the flow ends or is cancelled.
        fragment.shareTargetSummary
            .collectLatest(ShareAppSummaryUpdate(null, preference, fragment) as suspend (Any?) -> Unit)
    }
}
