/*
 * Debounces a flow: each upstream value is held until timeout milliseconds pass with no newer one,
 * and only then is it emitted downstream. A producer coroutine copies the upstream into a channel.
 * The loop then selects between that channel and a timer, which is armed only while a value is
 * pending.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceCollector(
    private val timeout: Long,
    private val owner: Flow<Any?>,
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        // null values travel through the channel boxed as qc3.a
        val values = scope.produce<Any> { owner.collect { send(it ?: qc3.a) } }
        var lastValue: Any? = null
        // qc3.c marks that the upstream has completed
        while (lastValue !== qc3.c) {
            // Stays zero when nothing is pending, and no timer is added to the select.
            var timeoutMillis = 0L
            if (lastValue != null) {
                timeoutMillis = timeout
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                // A zero timeout forwards each value as soon as it arrives, before the next wait.
                if (timeoutMillis == 0L) {
                    downstream.emit(if (lastValue === qc3.a) null else lastValue)
                    lastValue = null
                }
            }
            select<Unit> {
                if (lastValue != null) {
                    onTimeout(timeoutMillis) {
                        downstream.emit(if (lastValue === qc3.a) null else lastValue)
                        lastValue = null
                    }
                }
                // A newer value replaces the pending one, so the timer restarts on the next loop
                // pass and the older value is never emitted.
                values.onReceiveCatching { result ->
                    if (result.isSuccess) {
                        lastValue = result.getOrNull()
                    } else {
                        // An upstream failure is rethrown here. A normal close first flushes the
                        // pending value, then ends the loop.
                        result.exceptionOrNull()?.let { throw it }
                        if (lastValue != null) {
                            downstream.emit(if (lastValue === qc3.a) null else lastValue)
                        }
                        lastValue = qc3.c
                    }
                }
            }
        }
    }
}
