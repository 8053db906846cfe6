package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body with two variants: 0 runs the runner of [owner],
 * any other value runs a [StepStoreIoTask] for its store on the IO dispatcher.
 */
class SuspendStepCollector(private val owner: StepSources, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    /** SuspendActionContinuation2's form (owner, the compiled lambda's continuation slot, variant). */
    constructor(owner: StepSources, completion: Continuation<*>?, variant: Int) : this(owner, variant)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Only variant 0 runs the runner directly; every other value takes the IO branch.
        when (variant) {
            0 -> owner.runner.run()
            else -> withContext(Dispatchers.IO, StepStoreIoTask(owner.store as StepStoreImpl, null))
        }
    }
}
