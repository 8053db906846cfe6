package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 15: the block GestureActivity launches on the IO dispatcher as (arity 2, continuation slot, kind 3) while the
 * experiment flag is off; StartupTask is the start-up bean marker (another thing under that name). What kind 3 does
 * shows in no file (decision 39/98: it does nothing; listed in gs26-findings.md).
 */
class StartupTask2(arity: Int, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
