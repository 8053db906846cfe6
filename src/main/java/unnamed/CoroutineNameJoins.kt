// Stands for kotlin's coroutine and Lazy names under the names the Kotlin hubs use: ResultSupport = kotlin.ResultKt (throwOnFailure), ContinuationRef = kotlin.coroutines.Continuation, LazyRef = kotlin.Lazy, CoroutineMarker = kotlin.coroutines.intrinsics (COROUTINE_SUSPENDED).
package unnamed

import kotlin.coroutines.Continuation

typealias ContinuationRef = Continuation<Any?>

typealias LazyRef = Lazy<*>

object ResultSupport {
    @JvmStatic
    fun throwOnFailure(result: Any?) = z00.L(result)
}

object CoroutineMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
