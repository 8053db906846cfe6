package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that ApplicationInitializer creates as (factory, continuation slot, kind) and launches on the IO
 * dispatcher (kinds 1 and 3). The warm-up work over the MessageDigestComponentFactory is in no file, so each kind does
 * nothing.
 */
class ComponentWarmupTask(
    private val factory: MessageDigestComponentFactory,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1, 3 -> Unit
        }
    }
}
