/*
 * Runs a callback-flow block as a channel flow, then insists the block closed its channel before
 * returning, so a registered callback cannot outlive collection.
 */
package unnamed

import kotlin.coroutines.CoroutineContext as CoroutineContext2

class CallbackFlowCollector<T>(
    val block: suspend SessionStore2.() -> Unit,
    context: CoroutineContext2,
    capacity: Int,
    onBufferOverflow: OverflowPolicy
) : BlockChannelFlow<T>(block, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(collector: SessionStore2) {
        super.collectTo(collector)
        // Still open for send means the block returned without awaiting close.
        if (!(collector as CancellableJobWrapper).delegate.isClosedForSend) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }

    /**
     * Copies keep the block, so re-buffered flows keep this check.
     */
    override fun create(context: CoroutineContext2, capacity: Int, onBufferOverflow: OverflowPolicy): BaseChannelFlow<T> =
        CallbackFlowCollector(block, context, capacity, onBufferOverflow)

}
