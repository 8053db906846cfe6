package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * HistoryFragment's collectors, launched from onViewCreated as (fragment, continuation slot, kind 4/5/6). Their
 * bodies are AdapterCoroutine's kinds for the same fragment: 4 submits the view model's paging data, 5 collects the
 * event bus, 6 (its last branch) refreshes on the debounced history changes.
 */
class HistoryCollectJob(
    private val fragment: HistoryFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AdapterCoroutine(fragment, kind).invoke(scope)
}
