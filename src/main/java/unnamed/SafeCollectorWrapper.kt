package unnamed

import kotlin.coroutines.coroutineContext

class SafeCollectorWrapper(
    val delegate: ContinuationCallback,
    val action: suspend ContinuationCallback.() -> Unit
): ContinuationCallback {
    override suspend fun emit(value: Any?) = delegate.emit(value)

    // Runs the action on a checked collector, then lets a nested wrapper run its own action.
    suspend fun collectSafely() {
        // The checked collector is bound to the caller's coroutine context.
        val collector = CheckedCollector(delegate, coroutineContext)
        try {
            collector.action()
        } finally {
            // Release runs even if the action throws.
            collector.release()
        }
        // A nested wrapper runs only after this action finished without throwing.
        if (delegate is SafeCollectorWrapper) {
            delegate.collectSafely()
        }
    }
}
