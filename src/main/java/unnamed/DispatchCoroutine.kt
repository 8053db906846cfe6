/*
 * Suspend block that, when invoked in a coroutine scope, has the host fragment's view model save
 * its engines; the continuation-taking constructor discards that argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DispatchCoroutine(
    private val host: SearchEngineFragment,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    /** PendingClickListener's form (fragment, the compiled lambda's continuation slot, mode). */
    constructor(host: SearchEngineFragment, completion: Continuation<*>?, mode: Byte) : this(host, mode)

    override suspend operator fun invoke(scope: CoroutineScope) {
        this.host.viewModel.saveEngines()
    }
}
