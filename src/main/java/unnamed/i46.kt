package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * TabSwitcherDialog's observer coroutines: it launches kinds 1-7, 9 and 11 as (dialog, continuation slot, kind)
 * once its bars and adapter are set, as TabSwitcherDialog2 launches the same kinds of CollectTask (one thing under
 * the other dialog version's name). What these kinds do shows in no file, so, as CollectTask (decision 39), the
 * block does nothing; listed in build-tools/notes/lff18-findings.md.
 */
class i46(
    private val dialog: TabSwitcherDialog,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
