package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BookmarkFragment's block after a deletion (the undo snackbar shown), launched on the IO dispatcher as (fragment,
 * continuation slot, kind 1/3). Its body is ServiceRunner's for the same fragment: the bookmark store is synced,
 * then the change event is sent.
 */
class ObserveCoroutine(
    private val fragment: BookmarkFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ServiceRunner(fragment, kind).invoke(scope)
}
