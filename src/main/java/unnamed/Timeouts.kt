// kotlinx.coroutines.TimeoutKt.withTimeoutOrNull (Duration form), called with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
object Timeouts {
    @JvmStatic
    fun withTimeoutOrNull(timeout: Duration, block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
                          continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withTimeoutOrNull(timeout, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)

    /** The same for a Kotlin suspend block class (AppWidgetCoroutine kind 3 awaits PermissionTask kind 12 with it). */
    @JvmStatic
    @JvmName("withTimeoutOrNullBlock")
    fun withTimeoutOrNull(timeout: Duration, block: suspend (CoroutineScope) -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withTimeoutOrNull(timeout) { block(this) } }).startCoroutineUninterceptedOrReturn(continuation)
}
