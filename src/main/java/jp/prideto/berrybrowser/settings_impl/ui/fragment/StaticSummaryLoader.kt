// Named only by BrowserSettingsFragment.SearchFragment.selectSearchEngine: the block it launches in the
// application scope, created as (kind 2, continuation slot), right after the new engine id is stored. Kind 2 is
// DefaultEmitter (no fragment, application-wide: the shared summary signal Constants3.helper); the screen's own
// summary is refreshed by SearchEngineSummaryLoader beside it.
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StaticSummaryLoader(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) DefaultEmitter().invoke(scope)
    }
}
