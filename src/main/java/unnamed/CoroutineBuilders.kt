// Stands for kotlinx.coroutines.BuildersKt (launch, withContext; the Int is R8's default-argument mask:
// bit 1 = no context, bit 2 = no start) and CoroutineScopeKt.coroutineScope.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Adapts untyped Function2 suspend blocks and mask-style arguments to kotlinx.coroutines calls. In
 * launch, bit 1 of the mask or a null context gives EmptyCoroutineContext, and bit 2 of the mask
 * or a null start gives DEFAULT. launchDefault only forwards to launch. The object keeps no state.
 */
@Suppress("UNCHECKED_CAST")
object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Any?,
               block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            when {
                // The mask bit is checked first, so mask 2 with start 1 still gives DEFAULT.
                mask and 2 != 0 || start == null -> CoroutineStart.DEFAULT
                // An Int start is an index into CoroutineStart.entries, so 1 gives LAZY; an index
                // outside the entries throws.
                start is Int -> CoroutineStart.entries[start]
                else -> start as CoroutineStart
            },
            block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: Any?,
                      block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /**
     * Runs the wrapping lambda under the caller's continuation and returns its result, or
     * COROUTINE_SUSPENDED when it suspends.
     */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
                    continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    suspend fun coroutineScope(block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
