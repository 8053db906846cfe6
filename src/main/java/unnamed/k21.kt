// Stands for kotlinx.coroutines.BuildersKt (O = runBlocking), DelayKt (m = delay) and CoroutineScopeKt (i = coroutineScope); m and i take the caller's continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

object k21 {
    @JvmStatic
    fun O(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    /** The delay's result or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun m(duration: Duration, continuation: Continuation<Any?>): Any? =
        suspend { delay(duration) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The block's result or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun i(continuation: Continuation<Any?>, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        suspend { coroutineScope(block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)
}
