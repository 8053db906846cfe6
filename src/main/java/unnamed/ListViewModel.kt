// Named only by CoroutineTask kinds 8 and 9 that no file creates; members from those calls.
package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A searchable list's model: kind 8 loads [items] from [source] and filters them by [query]; kind 9
 * filters by a new query and then signals [refreshEvents].
 */
class ListViewModel(@JvmField val source: Source) : ViewModel() {
    /** Where the list's items come from; called from the hubs' state machines with their continuation. */
    interface Source {
        fun load(continuation: Continuation<Any?>): Any?
    }

    /** A Unit event stream that the hubs emit to with their own continuation. */
    class Events {
        @JvmField val flow = MutableSharedFlow<Unit>()

        fun emit(value: Any?, continuation: Continuation<Any?>): Any? =
            suspend { flow.emit(Unit) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmField var items: List<*> = NoItems.INSTANCE
    @JvmField var query: String? = null
    @JvmField val refreshEvents = Events()
}
