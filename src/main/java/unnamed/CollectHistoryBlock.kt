package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The collector GestureHistoryFragment launches as (fragment, continuation slot, kind 1) in its view
 * lifecycle's scope. Its body is SharedFlowCollector's (kind 1 runs kind 0, the session entries'
 * timestampFlow collection, while the view lifecycle allows): this class runs that collector.
 */
class CollectHistoryBlock(
    private val fragment: GestureHistoryFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = SharedFlowCollector(fragment, null, kind.toByte())
        suspendCoroutineUninterceptedOrReturn<Any?> { collector.h(scope, it) }
    }
}
