/*
 * A coroutine context element that starts a load and keeps only the newest waiting caller in a
 * shared reference.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ContinuationReplacer(
    val pending: AtomicReference<CancellableContinuation<*>?>,
    val handler: FileLoader
) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = ReplacerKey

    // Suspends until cancelled; a newer call cancels the one still waiting.
    suspend fun replaceActive(request: LoadRequest): Nothing {
        suspendCancellableCoroutine<Nothing> {
            it.invokeOnCancellation { handler.cancel() }
            // The previous waiter is cancelled, which calls handler.cancel, before the new load
            // starts.
            pending.getAndSet(it)?.cancel()
            handler.load(request)
        }
    }
}
