// One stream of download-row events (DownloadEvents.added / removed / updated): the services emit the entity, the downloads list
// collects it (PagingCollectJob kinds 4-6 call flow.d(collector, continuation), the R8 name of SharedFlow.collect). Every emit is
// also published on DownloadEvents.changed, the stream of any change.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class DownloadEventStream {
    @JvmField
    val flow = Events()

    suspend fun emit(item: Any?) {
        flow.shared.emit(item)
        DownloadEvents.changed.emit(item)
    }

    /** emit with the caller's continuation (the hand-written state machines). */
    fun send(item: Any?, continuation: Continuation<Any?>): Any? =
        suspend { emit(item) }.startCoroutineUninterceptedOrReturn(continuation)

    class Events {
        @JvmField
        val shared = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

        /** SharedFlow.collect with the caller's continuation; never returns normally. */
        fun d(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
            suspend { shared.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
    }
}
