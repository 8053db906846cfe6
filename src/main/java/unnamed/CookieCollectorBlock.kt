package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: CookieFragment launches the two collectors, kinds 0 and 1, as (fragment, continuation slot, kind) once its adapter is set.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 * listed in build-tools/notes/lam15a-findings.md.
 */
class CookieCollectorBlock(
    private val fragment: CookieFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
