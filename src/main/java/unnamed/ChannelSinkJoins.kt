// Stands for kotlinx.coroutines.channels.ProducerScope and its awaitClose under the names BrowserSuspendLambda kind 15 uses
// (a callbackFlow body: a listener that sends into the producer, then a wait until the channel closes). No file creates kind 15.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/** kotlinx.coroutines.channels.ProducerScope: the sink a callback flow's listener sends into. */
typealias ProducerSink = ProducerScope<Any?>

/** The registered listener: each value it gets is offered to the producer's channel (ProducerScope.trySend). */
class SinkListener(private val sink: ProducerScope<Any?>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        sink.trySend(value)
        return Unit
    }
}

/** The wait that ends a callback flow: ProducerScope.awaitClose, in kind 15's call form (its continuation). */
class SinkAwaiter {
    fun await(sink: ProducerScope<Any?>, continuation: Continuation<*>): Any? =
        ChannelOps.awaitClose(sink, {}, continuation)
}
