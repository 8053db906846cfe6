package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block SessionStartupSuspendLambda launches at start as (components, flags, continuation slot, kind 1)
 * when the on-exit and still-running clear-data flags are not 0: it clears the flagged browser data, the
 * work AppComponents.scheduleRetry does for a set of flags (marked running while it clears).
 */
class BackgroundSuspendLambda(
    private val components: AppComponents,
    private val flags: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = components.scheduleRetry(flags)
}
