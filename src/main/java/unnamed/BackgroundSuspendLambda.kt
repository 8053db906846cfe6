package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block SessionStartupSuspendLambda launches at start as (components, flags, continuation slot, kind 1)
 * when the on-exit and still-running clear-data flags are not 0: it clears the flagged browser data, the
 * work AppComponents.scheduleRetry does for a set of flags (marked running while it clears). SyncLaunchCoroutine,
 * the AdBlockSetup version of that start block, launches it with its setup, whose DataManager.setBlockingMode
 * runs the same steps.
 */
class BackgroundSuspendLambda private constructor(
    private val clear: suspend (Int) -> Unit,
    private val flags: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(components: AppComponents, flags: Int, completion: Continuation<*>?, kind: Int) :
        this(components::scheduleRetry, flags)

    constructor(setup: AdBlockSetup, flags: Int, completion: Continuation<*>?, kind: Int) :
        this(setup::setBlockingMode, flags)

    override suspend fun invoke(scope: CoroutineScope) = clear(flags)
}
