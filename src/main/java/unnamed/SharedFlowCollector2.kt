/*
 * Reloads the repository whenever its source flow emits true while the repository is enabled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SharedFlowCollector2(
    private val repository: StringRepository,
) {

    /**
     * collectLatest cancels an unfinished reload when a newer value arrives; the error line runs
     * only if the flow completes.
     */
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        (repository.source as FlowHolder).updates.collectLatest { active ->
            if (active && repository.enabled) {
                repository.reload()
            }
        }
        error("SharedFlow never completes, this call should never return.")
    }
}
