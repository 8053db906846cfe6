package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** SessionItemList.load's IO step: the stroke gestures read from the settings folder (an empty list when there is no file). */
class LoadGesturesTask(
    private val repository: GestureRepository,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { StrokeGestureLoader(repository).load() }.startCoroutineUninterceptedOrReturn(continuation)
}
