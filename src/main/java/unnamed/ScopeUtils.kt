// Stands for kotlinx.coroutines' DelayKt.delay (millis or Duration), CoroutineScopeKt.isActive / coroutineScope / CoroutineScope(context), called with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.time.Duration

@Suppress("UNCHECKED_CAST")
object ScopeUtils {
    /**
     * Returns COROUTINE_SUSPENDED while waiting and later resumes the continuation; Java callers
     * must return that marker upward.
     */
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun delay(duration: Duration, continuation: Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.delay(duration) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * False once the scope's Job is cancelled or done; a scope without a Job counts as active.
     */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /**
     * The block must be a suspend lambda taking the scope; the result arrives only after every
     * child it launched finishes.
     */
    @JvmStatic
    fun coroutineScope(continuation: Continuation<Any?>, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        (suspend { kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)

    /**
     * A context without a Job gets one added.
     */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
