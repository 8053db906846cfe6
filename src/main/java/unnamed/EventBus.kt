package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app's event bus (open, so fields typed by other interfaces cast to it): a posted event is emitted to [events] for whoever collects it; with no collector it is dropped. */
open class EventBus : EventSink {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val events: SharedFlow<Any> = flow.asSharedFlow()

    override fun post(event: Any) {
        flow.tryEmit(event)
    }

    /** The bus's static side: [flow] takes what is emitted (RequestLogWorker kind 0's Unit when the log is cleared), [events] hands it on. */
    companion object {
        val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

        val events: SharedFlow<Any> = flow.asSharedFlow()
    }
}
