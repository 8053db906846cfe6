/*
 * Runs one of two suspending startup calls as a two-argument coroutine block, with the owning
 * bundle supplying the target. `variant` 0 runs the bootstrapper, and any other variant runs the
 * core manager's `initialize`. `invoke` creates a fresh runner through `create`, then starts it at
 * state 0. State 1 handles the resume after a suspension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as ScopeHandle

class SuspendingBlockRunner(
    @JvmField val owner: ContextBundle,
    completion: Resumable?,
    @JvmField val variant: Int
) : SuspendBlock(
    2,
    completion
), TwoArgFunction {

    @JvmField
    var state: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHandle
        val completion = p2 as Resumable
        // Each invoke uses a new runner from `create`, so the receiver's own `state` field is
        // never advanced by this call.
        return (create(completion, scope) as SuspendingBlockRunner).invokeSuspend(Unit)
    }

    /**
     * Any non-zero variant is stored as 1. The value argument is ignored.
     */
    override fun create(completion: Resumable, value: Any?): Resumable = when (variant) {
        0 -> SuspendingBlockRunner(owner, completion, 0)
        else -> SuspendingBlockRunner(owner, completion, 1)
    }

    override fun invokeSuspend(result: Any?): Any? {

        when (variant) {
            0 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val bootstrapper = owner.bootstrapper
                        // The state is set to 1 before the call, so a resume after suspension
                        // enters the state 1 branch and finishes there.
                        state = 1
                        val outcome = (bootstrapper as DefaultBootstrapper).bootstrap(this)
                        if (outcome === CoroutineMarkers.COROUTINE_SUSPENDED) {
                            return CoroutineMarkers.COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val coreManager = owner.coreManager
                        // As in the other variant, the state moves to 1 before `initialize` runs,
                        // so a resumed call lands in the state 1 branch. That branch rethrows any
                        // failure from `initialize`.
                        state = 1
                        val outcome = coreManager.initialize(this)
                        if (outcome === CoroutineMarkers.COROUTINE_SUSPENDED) {
                            return CoroutineMarkers.COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
