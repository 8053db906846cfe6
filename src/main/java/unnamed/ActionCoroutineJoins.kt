// Names ActionCoroutine's state machine uses: its kind-3 stroke data type and Flow.collect in the explicit-continuation form.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/** ActionCoroutine kind 3's captured strokes: the gesture template EditBlock writes (it casts them to GestureTemplate2). */
typealias StrokeData = GestureTemplate2

/** Flow.collect(collector) with the caller's continuation (ActionCoroutine kind 0 calls it as tc.d(collector, this)). */
fun Flow<Any?>.d(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    FlowCollectCalls.collect(this, collector, continuation)
