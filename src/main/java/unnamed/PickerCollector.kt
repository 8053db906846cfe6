package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BookmarkPickerFragment's collectors, launched at the end of onViewCreated as (fragment, continuation slot,
 * kind 0/1). Their bodies are SessionStarter's modes: 0 collects the fragment's own events, 1 the shared ones.
 */
class PickerCollector(
    private val fragment: BookmarkPickerFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionStarter(fragment, kind).invoke(scope)
    }
}
