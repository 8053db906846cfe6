// kotlinx.coroutines.flow.FlowCollector as BrowserCoroutineTask kinds 1 and 3 take it: the receiver of their flow { }
// bodies (kind 3 hands it to DataStore.data's collect). The hub imports it as ValueCollector; unnamed.ValueCollector
// is another class (a Compose content lambda), whose cast would always throw here.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

typealias FlowValueCollector = FlowCollector<Any?>

/** FlowCollector.emit in the hubs' call form, with the caller's continuation (the Java forward). */
@Suppress("UNCHECKED_CAST")
fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? =
    HubLibraryCalls.emit(this, value, continuation as Continuation<Any?>)
