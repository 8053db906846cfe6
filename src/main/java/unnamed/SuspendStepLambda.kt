/*
 * A single suspend lambda with four behaviours chosen by caseId. Case 0 cancels the previous
 * entry's handle and returns the next entry, and cases 1 and 2 post the captured Bundle or String
 * to an event sink. Any other value emits the first non-default upstream value.
 */
package unnamed

import android.os.Bundle

class SuspendStepLambda(
    val captured: Any?,
    val caseId: Int,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Used for the cases that never read captured, namely 0 and the default.
     */
    constructor(caseId: Int) : this(null, caseId)

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                // Case 0 requires both arguments to be ScopedEntry; other types throw
                // ClassCastException.
                val previous = p1 as ScopedEntry
                val next = p2 as ScopedEntry
                (previous.owner.handle as CancelHandle).cancel(null)
                return next
            }
            1 -> {
                val target = p2 as EventSink
                target.post(BundleEvent(captured as Bundle))
                return Unit
            }
            2 -> {
                val target = p2 as EventSink
                target.post(TextEvent(captured as String))
                return Unit
            }
            else -> {
                val collector = p1 as ValueCollector
                val upstreams = p2 as Array<StateValue>
                // First value that differs from the default one, else the default
                val first = upstreams.firstOrNull { it != StateValues.NONE }
                // Example: [NONE, a, b] emits a, while an empty array or all NONE emits NONE.
                collector.emit(first ?: StateValues.NONE)
                return Unit
            }
        }
    }
}
