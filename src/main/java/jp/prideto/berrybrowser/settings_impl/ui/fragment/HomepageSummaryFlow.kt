package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

context(BrowserSettingsFragment.TabsFragment)
suspend fun homepageSummaryFlow() {
    // Emits a bare Unit on homepageSummary; the event itself is the signal.
    homepageSummary.emit(Unit)
}

/** The coroutine block TabsFragment launches as (fragment, completion); the completion is not kept. */
class HomepageSummaryFlow(private val fragment: BrowserSettingsFragment.TabsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(fragment) { homepageSummaryFlow() }
}
