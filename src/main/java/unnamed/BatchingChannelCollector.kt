/*
 * Gathers items from a source into a buffer and hands them to the sink in batches. A loop selects
 * over a producer channel fed by the source, a second channel built from delayMillis and a shared
 * timestamp, and an optional extra channel. After each successful select the buffer is emitted if
 * it holds anything, and the timestamp is reset either way. When a receive channel closes, the
 * loop ends and any leftover items are flushed. The second channel is cancelled on every exit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.ClosedReceiveChannelException

public class BatchingChannelCollector<T>(
    private val sink: Flow2<T>,
    private val source: SuspendResolver<T>,
    private val delayMillis: Long,
    private val extraJob: ProducerChannel?,
) {
    public suspend operator fun invoke(scope: TaskScope) {
        val delay = SystemClock2.now()
        // The holder's millis field is shared with the coroutine started below and is rewritten
        // after each wake-up.
        val timestampHolder = TimestampHolder()
        timestampHolder.millis = delay
        val buffer = ArrayList<T>(100)
        val producerJob = CoroutineLaunchers.produce(scope, ProducerCoroutine(source, 1))
        val consumerJob = CoroutineLaunchers.produce(scope, DownloadReceiverCoroutine(delayMillis, timestampHolder))
        try {
            try {
                while (ScopeState.isActive(scope)) {
                    val sel = CancellableJobWrapper(coroutineContext)
                    sel.register(producerJob.onReceiveClause(), OnceCollector(buffer, 0))
                    sel.register(consumerJob.onReceiveClause(), MultiModeTask(2, 1))
                    val ealJob = extraJob
                    if (ealJob != null) {
                        sel.register(ealJob.onReceiveClause(), MultiModeTask(2, 2))
                    }
                    // The select suspends only while its state is still pending; otherwise a
                    // clause has already completed and the result is taken at once.
                    val selected = if (CancellableJobWrapper.stateField.get(sel) is PendingSelectState) {
                        sel.selectSuspending()
                    } else {
                        sel.selectImmediate()
                    }
                    // A round with no selected clause leaves both buffer and timestamp unchanged.
                    if (!selected) continue
                    if (buffer.isEmpty()) {
                        timestampHolder.millis = SystemClock2.now()
                    } else {
                        val batch = ListUtils.toList(buffer)
                        sink.emitBatch(batch)
                        buffer.clear()
                        timestampHolder.millis = SystemClock2.now()
                    }
                }
            } catch (_: ClosedReceiveChannelException) {
                // The source closed: hand over whatever is still buffered.
                if (buffer.isNotEmpty()) {
                    val batch = ListUtils.toList(buffer)
                    sink.emitBatch(batch)
                    buffer.clear()
                }
            }
        } finally {
            // This runs on every exit, including exceptions other than channel closure.
            consumerJob.cancel(null)
        }
    }
}
