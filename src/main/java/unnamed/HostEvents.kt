// Named only by HostedInvokeCoroutine variant 9 that no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** The gesture list's event stream (bus.events); variant 9 follows it for as long as it runs. */
object HostEvents {
    @JvmField
    val events = HostEventStream()

    /** The callers reach the stream through bus. */
    val bus get() = this
}

class HostEventStream {
    @JvmField
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    /** collect under the caller's running coroutine; a shared flow never completes, so this suspends. */
    fun subscribe(collector: FlowCollector<Any?>, completion: Continuation<*>): Any? =
        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Each event redraws the host's gesture rows (kind 10, the only kind named). GUESS: what an event asks shows in no file. */
class HostEventCollector(
    @JvmField val host: GestureFragmentHost,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        host.adapterNotifier?.notifyDataSetChanged()
    }
}
