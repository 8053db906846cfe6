package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * RequestLogFragment's loads, launched as (fragment, continuation slot, kind): 0 from onCreate, 1 from
 * onViewCreated on the view's scope. Their bodies are RequestLogWorker's kinds for the same fragment, which takes
 * the same arguments: it is run here under the caller's continuation.
 */
class LogLoader(
    private val fragment: RequestLogFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { RequestLogWorker(fragment, null, kind).invoke(scope, it) }
    }
}
