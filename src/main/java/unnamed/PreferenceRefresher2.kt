// The second shape under the name PreferenceRefresher (the flow collector that ConfigLoader hands its
// producer); ConfigLoader is its only creator, so it takes the next number. Members from ConfigLoader's calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** kind 1 (ConfigLoader mode 0): the running reduce of PreferenceRefresher.holdAction, accumulator in holder. */
class PreferenceRefresher2(
    private val holder: Ref.ObjectRef<Any?>,
    private val operation: suspend (Any?, Any?) -> Any?,
    private val downstream: ContinuationCallback,
    private val kind: Int,
) : ContinuationCallback {
    override suspend fun invoke(value: Any?): Any? {
        val accumulator = holder.element
        // LOCK marks an empty accumulator: the first value is stored without calling operation.
        holder.element = if (accumulator === InternalUtils.LOCK) value else operation(accumulator, value)
        downstream.emit(holder.element)
        return Unit
    }
}

/** ConfigLoader mode 1's collector: each value runs operation with the downstream collector and the value. */
class ForwardingAction(
    private val operation: suspend (Any?, Any?) -> Any?,
    private val downstream: ContinuationCallback,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : ContinuationCallback {
    override suspend fun invoke(value: Any?): Any? = operation(downstream, value)
}

/** Collects a producer into a collector (ConfigLoader mode 1). */
object FlowCollecting {
    suspend fun collectWith(producer: ValueProducer, collector: ContinuationCallback): Any? = producer.execute(collector)
}
