/*
 * Two coroutine bodies share this class, chosen by kind. Kind 0 resets the owner's indicator to
 * position -1 and emits Unit into DispatcherProvider.flow. Kind 1 passes SessionEvents.flow to
 * Dispatchers2.run together with a fresh kind-0 instance. o copies the kind into each new
 * instance, so a step created for one body never runs the other. For kind 1, invoke returns
 * COROUTINE_SUSPENDED whatever q returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowLauncher(
    private val owner: RemoteSessionHolder,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : mz4(2, completion), Function2<Any?, Continuation<Any?>?, Any?> {
    /**
     * Records that the chosen body's single suspending call has been issued, so a resumed q goes
     * straight to checking result.
     */
    private var started: Boolean = false

    override fun invoke(
        p1: Any?,
        p2: Continuation<Any?>?,
    ): Any? {
        when (kind.toInt()) {
            0 -> return (o(p2, p1) as FlowLauncher).q(Unit)
            else -> {
                // the collecting variant never completes normally
                (o(p2, p1) as FlowLauncher).q(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    override fun o(
        completion: Continuation<*>?,
        receiver: Any?,
    ): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> FlowLauncher(owner, completion as Continuation<Any?>?, 0)
            else -> FlowLauncher(owner, completion as Continuation<Any?>?, 1)
        } as Continuation<Unit>
    }

    override fun q(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                if (!started) {
                    // The indicator is reset before the emit, so the reset happens even when the
                    // emit suspends.
                    owner.indicator.setPosition(-1)
                    started = true
                    if (DispatcherProvider.flow.emit(Unit, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // On resumption, result holds the outcome of the emit, and it is passed through
                // throwOnFailure before the body returns Unit.
                CoroutineUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                if (!started) {
                    started = true
                    if (Dispatchers2.run(SessionEvents.flow, FlowLauncher(owner, null, 0), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                CoroutineUtils.throwOnFailure(result) // cancelled (the screen closed): ends with the cancellation
                // Reached only when the run call returns without a failure, a case the message
                // treats as impossible.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
        }
    }
}
