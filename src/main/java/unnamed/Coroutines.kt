// Stands for kotlinx.coroutines.BuildersKt (launch, async, withContext; the Int is R8's default-argument
// mask: bit 1 = no context, bit 2 = no start, a start may come as its ordinal) and kotlin.coroutines.intrinsics.intercepted.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Returns the given context, or EmptyCoroutineContext when mask bit 1 is set or the context is
 * null, so only the scope's own context applies; for example, mask 3 drops both the given context
 * and the given start.
 */
@Suppress("UNCHECKED_CAST")
object Coroutines {
    internal fun context(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    /**
     * Chooses the start mode. Mask bit 2 or a null start gives DEFAULT. An Int is read as an
     * ordinal into CoroutineStart.entries, so 1 gives LAZY, and an out-of-range Int throws. Any
     * other value must be a CoroutineStart, or the cast throws.
     */
    internal fun start(start: Any?, mask: Int): CoroutineStart = when {
        mask and 2 != 0 || start == null -> CoroutineStart.DEFAULT
        start is Int -> CoroutineStart.entries[start]
        else -> start as CoroutineStart
    }

    /**
     * The cast holds on the JVM because a suspend CoroutineScope.() -> Unit is a Function2 of
     * receiver and continuation.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Any?,
               block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(context(context, mask), start(start, mask), block as suspend CoroutineScope.() -> Unit)

    /**
     * Passing null as the start means async always uses DEFAULT; only the mask's context bit has
     * any effect here.
     */
    @JvmStatic
    fun async(mask: Int, context: CoroutineContext?, scope: CoroutineScope,
              block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Deferred<Any?> =
        scope.async(context(context, mask), start(null, mask), block as suspend CoroutineScope.() -> Any?)

    /**
     * Runs withContext inside a suspend lambda started without interception on the caller's
     * continuation. It returns COROUTINE_SUSPENDED when the block suspends, and the caller is
     * resumed later with the result. Otherwise it returns the block's result directly.
     */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
                    continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)

    /** The same call for the written suspend-lambda classes (`suspend (CoroutineScope) -> T`), which Kotlin callers cannot pass as a Function2. */
    @JvmStatic
    @JvmName("withContextSuspend")
    fun withContext(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?,
                    continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withContext(context) { block(this) } })
            .startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Wraps the continuation with its context's ContinuationInterceptor, so resuming it is routed
     * through that dispatcher.
     */
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}
