/*
 * Wraps a downstream collector in one of two modes. Mode 0 forwards values while the predicate
 * returns true and aborts the flow on the first false. Mode 1 runs an action on each value, then
 * forwards it. The public constructors choose the mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Collector that either forwards values while a predicate holds, or runs an action before forwarding each value
class FilterCollector<T> private constructor(
    private val mode: Int,
    private var pattern: suspend (T) -> Any?,
    private var sink: FlowCollector<T>
) : FlowCollector<T> {

    constructor(pattern: suspend (T) -> Boolean, sink: FlowCollector<T>) : this(0, pattern, sink)

    constructor(sink: FlowCollector<T>, action: suspend (T) -> Unit) : this(1, action, sink)

    override suspend fun emit(value: T) {
        if (mode == 0) {
            // The cast holds because only the predicate constructor sets mode 0.
            if (pattern(value) as Boolean) {
                sink.emit(value)
            } else {
                throw AbortFlowException(this)
            }
        } else {
            pattern(value)
            sink.emit(value)
        }
    }
}
