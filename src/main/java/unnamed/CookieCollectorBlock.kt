package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CookieFragment launches the two collectors, kinds 0 and 1, as (fragment, continuation slot, kind) once its adapter is set.
 * Kind 0 lists the cookie hosts (as WebStorageFragmentJob 0 lists the web storage origins); what kind 1 does
 * shows in no file, so it does nothing.
 */
class CookieCollectorBlock(
    private val fragment: CookieFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 lists the sites the view model's query shows (ScriptSearchViewModel.hostItems) as they change.
        if (kind == 0) fragment.viewModel.hostItems.collect { fragment.adapter.submitList(it) }
    }
}
