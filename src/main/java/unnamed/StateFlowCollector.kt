/*
 * Runs one of three reading-list jobs selected by kind. 0 loads the search state, 1 clears all
 * entries, and any other value collects the screen's list-state updates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StateFlowCollector(
    val holder: ReadingListHost,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The Java creator's form (host, the compiled lambda's continuation slot, kind). */
    constructor(holder: ReadingListHost, completion: Continuation<*>?, kind: Int) : this(holder, kind)


    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> holder.repository.loadSearchState()
            1 -> ReadingListActions.clearAll(holder.repository)
            else -> holder.screen.listState.updates.collect(DispatchLambda(15, holder))
        }
    }
}
