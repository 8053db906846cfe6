package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block GestureActivity launches on the IO dispatcher as (arity 2, continuation slot, kind 3) while the
 * experiment flag is off; StartupTask is the start-up bean marker (another thing under that name). What kind 3 does
 * shows in no file: it does nothing.
 */
class StartupTask2(arity: Int, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
