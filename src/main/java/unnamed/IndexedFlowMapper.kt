/*
 * Passes flow values downstream with index handling, and the mode is chosen by constructor
 * argument order. In mode 0 (counter first), it receives IndexedValue items and forwards only
 * those whose index is greater than the shared counter, then stores that index. In mode 1
 * (downstream first), it wraps each value in an IndexedValue numbered from the counter. For
 * example, in mode 0 with a counter of 2, index 1 is dropped, while index 5 is emitted and the
 * counter becomes 5.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class IndexedFlowMapper : FlowCollector2<Any?> {
    val mode: Int
    val counter: IntBox
    val downstream: FlowCollector2<Any?>

    constructor(counter: IntBox, downstream: FlowCollector2<Any?>) {
        this.mode = 0
        this.counter = counter
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector2<Any?>, counter: IntBox) {
        this.mode = 1
        this.downstream = downstream
        this.counter = counter
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> emitIfAhead(value as IndexedValue<*>)
            else -> {
                // The old value is used as the index, then the counter is incremented. Once an
                // increment past Int.MAX_VALUE wraps the counter negative, the next emit throws,
                // and the counter is still incremented.
                val index = counter.value
                counter.value = index + 1
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                downstream.emit(IndexedValue(index, value))
            }
        }
    }

    suspend fun emitIfAhead(indexedValue: IndexedValue<*>) {
        if (indexedValue.index > counter.value) {
            downstream.emit(indexedValue.value)
            // The counter is updated only after the downstream emit returns.
            counter.value = indexedValue.index
        }
    }
}
