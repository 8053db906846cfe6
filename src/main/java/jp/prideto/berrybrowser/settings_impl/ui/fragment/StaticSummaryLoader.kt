// Named only by BrowserSettingsFragment.SearchFragment.selectSearchEngine (decision 39): the block it launches in the
// application scope, created as (kind 2, continuation slot), right after the new engine id is stored. What that block does
// shows in no file (the screen's own summary is refreshed by SearchEngineSummaryLoader beside it), so it does nothing.
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StaticSummaryLoader(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
