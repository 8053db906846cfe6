package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block SwitchLambda kind 4 (no creator) launches as (window, count, action item, continuation slot,
 * kind 0), the shape DispatchCallback kind 4 launches LaunchBlock in. What it does with the count shows in no file
 * (LaunchBlock's kind 0 does nothing either), so it does nothing.
 */
class PerformActionTask(
    private val activity: Any?,
    private val count: Int,
    private val action: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
