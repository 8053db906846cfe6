package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * RequestLogFragment's loads, launched as (fragment, continuation slot, kind): 0 from onCreate, 1 from
 * onViewCreated on the view's scope. Kind 0 loads the log's store (the fragment's lazy RequestLogStore) off the main
 * thread and marks the screen LOADED (guess; RequestLogWorker kind 0 is clear_log's job); kind 1 is RequestLogWorker
 * kind 1, run here under the caller's continuation: it waits for LOADED, then collects the rows.
 */
class LogLoader(
    private val fragment: RequestLogFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0.toByte()) {
            fragment.lazyBinding.value as RequestLogStore
            fragment.loadStateOf.value = LoadState.LOADED
            return
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { RequestLogWorker(fragment, null, kind).invoke(scope, it) }
    }
}
