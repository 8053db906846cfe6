// FlowRunner kind 5's producer (items, timeout, flush requests, continuation slot): collects the items into a batch and sends the
// batch as one list when the timeout has passed since its first item, or as soon as a flush request arrives. Empty batches are
// not sent.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class BufferTimeoutProducer(
    private val items: Flow<Any?>,
    private val timeout: Duration,
    private val flushRequests: ReceiveChannel<Unit>,
    completion: Continuation<*>?,
) : suspend (ProducerScope<List<Any?>>) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: ProducerScope<List<Any?>>) {
        val input = scope.produce { items.collect { send(it) } }
        val batch = ArrayList<Any?>()
        var deadline = 0L
        while (true) {
            val flush = select<Boolean?> {
                input.onReceiveCatching { r ->
                    if (r.isClosed) return@onReceiveCatching null
                    if (batch.isEmpty()) deadline = System.currentTimeMillis() + timeout.inWholeMilliseconds
                    batch.add(r.getOrThrow())
                    false
                }
                flushRequests.onReceive { true }
                if (batch.isNotEmpty()) {
                    onTimeout((deadline - System.currentTimeMillis()).coerceAtLeast(0L)) { true }
                }
            }
            if (flush == null) {
                if (batch.isNotEmpty()) scope.send(ArrayList(batch))
                return
            }
            if (flush && batch.isNotEmpty()) {
                scope.send(ArrayList(batch))
                batch.clear()
            }
        }
    }
}
