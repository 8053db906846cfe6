package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun BrowserSettingsFragment.SearchFragment.searchEngineSummaryLoad(){
    // Sends a Unit trigger into searchEngineSummary; the trigger carries no data of its own.
    searchEngineSummary.emit(Unit)
}

/** The coroutine block SearchFragment launches as (fragment, completion); the completion is not kept. */
class SearchEngineSummaryLoader(private val fragment: BrowserSettingsFragment.SearchFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.searchEngineSummaryLoad()
}
