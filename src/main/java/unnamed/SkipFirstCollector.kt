/*
 * Forwards emitted values to a delegate callback, optionally dropping the first one according to a
 * shared counter. When skipFirst is set, an emit that finds the counter below 1 increments it and
 * drops the value, and later emits are forwarded. The resume label lives in a SkipFirstState: 0
 * for a fresh emit and 1 after the delegate suspended and resumed.
 */
package unnamed

import kotlin.coroutines.Continuation

class SkipFirstCollector(
    val counter: Counter,
    skipFirst: Int,
    val delegate: ContinuationCallback,
) : ContinuationCallback {

    /**
     * Any nonzero argument turns skipping on.
     */
    val skipFirst: Boolean = skipFirst != 0

    override fun emit(value: Any?, continuation: Continuation<*>?): Any? {
        // Reuse the state object when resuming, otherwise start a new one
        val sm: SkipFirstState
        // The sign bit marks a resume of this same state object; it is cleared before the label is
        // read.
        if (continuation is SkipFirstState && (continuation.resumeIndex and Int.MIN_VALUE) != 0) {
            continuation.resumeIndex -= Int.MIN_VALUE
            sm = continuation
        } else {
            sm = SkipFirstState(this, continuation)
        }
        val state = sm.result
        val label = sm.resumeIndex

        when (label) {
            0 -> {
                Results.throwOnFailure(state)
                val counter = this.counter
                val currentCount = counter.value
                // Example with skipFirst: counter 0 fails 0 >= 1, so the counter becomes 1 and the
                // value is dropped; the next emit sees 1 >= 1 and forwards. Forwarding leaves the
                // counter unchanged.
                val target = if (skipFirst) 1 else 0
                if (currentCount >= target) {
                    // Set before calling the delegate so that a suspended delegate resumes into
                    // branch 1.
                    sm.resumeIndex = 1
                    val result = delegate.emit(value, sm)
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    if (result === suspended) {
                        return suspended
                    }
                    return Unit
                }
                counter.value = currentCount + 1
                return Unit
            }
            1 -> {
                Results.throwOnFailure(state)
                return Unit
            }
            else -> {
                Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
