package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The block SessionStartupSuspendLambda launches as (app components, continuation slot, kind 0/1/2)
 * at start-up. Its three bodies stand in HistoryClearer, the hand-written block over the same AppComponents that
 * no file creates: kind 0 clears baseDao, 1 runs the local store's background task, 2 the tracker constants task.
 * invoke hands the scope and this call's continuation to it.
 */
class StartupTaskSuspendLambda(
    private val components: AppComponents,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            HistoryClearer(components, null, kind.toByte()).invoke(scope, continuation)
        }
    }
}
