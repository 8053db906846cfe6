// Named only by ThirdPartyCookieFlowCollector variant 0 that no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The transform variant 0 runs for the latest value only (the previous run is cancelled first). */
fun interface LatestTransformFlow {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}

/** The job variant 0 launches for one value: the flow's transform of that value into the downstream collector. */
class LatestTransformTask(
    private val flow: LatestTransformFlow,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.transform(collector, value)
    }
}
