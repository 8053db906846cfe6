/*
 * Merges several flows so that each output is built from the latest value of every flow. Each flow
 * runs in its own launched coroutine that sends indexed values into one shared channel. The loop
 * below stores the newest value per index. Once every flow has produced a value, each batch of
 * received values yields one fresh array from transform, filled from the stored values and passed
 * to combiner with sink. The loop stops when the channel closes and receiveCatching yields no
 * value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CombineFlowsCollector<R, T>(
    private val flows: Array<out Flow<T>>,
    private val transform: () -> Array<T?>,
    private val combiner: suspend FlowCollector<R>.(Array<T>) -> Unit,
    private val sink: FlowCollector<R>) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        val size = flows.size
        if (size == 0) return
        // qc3.b marks a slot whose flow has not emitted yet
        val values = arrayOfNulls<Any?>(size)
        values.fill(qc3.b, 0, size)
        // Capacity equals the number of flows, so each sender can buffer at least one value before
        // the collector drains.
        val channel = Channel<IndexedValue<Any?>>(size)
        val counter = AtomicInteger(size)
        for (i in 0 until size) {
            scope.launch(block = IndexedFlowSender(flows, i, counter, channel, null))
        }

        val seenFlags = ByteArray(size)
        var remaining = size
        var round: Byte = 0
        while (true) {
            round++
            var result = channel.receiveCatching().getOrNull() ?: break
            // Drains values already buffered without suspending, so a burst from several flows
            // produces a single combination instead of one per value.
            while (true) {
                val index = result.index
                val previous = values[index]
                values[index] = result.value
                if (previous === qc3.b) {
                    remaining--
                }
                // A second value from the same flow in this round is kept for the next emission
                if (seenFlags[index] == round) {
                    break
                }
                seenFlags[index] = round
                result = channel.tryReceive().getOrNull() ?: break
            }

            // With three flows, remaining starts at 3 and reaches 0 only after each index has
            // replaced its marker once; until then nothing is combined.
            if (remaining == 0) {
                val results = transform()
                values.copyInto(results as Array<Any?>)
                combiner(sink, results as Array<T>)
            }
        }
    }
}
