package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: SessionStartupSuspendLambda.java:56 kind 0;
 * SessionStartupSuspendLambda.java:57 kind 1; SessionStartupSuspendLambda.java:61 kind 2.
 * Kinds 0, 1, 2: the work the creating code's context points to is in no file (no member of the captured values
 * does it), so each kind does nothing.
 */
class StartupTaskSuspendLambda(
    private val appComponents: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
        }
    }
}
