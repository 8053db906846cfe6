package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DialogActionListener2 case 5 launches it as (BookmarkFragment, continuation slot, kind 5) after sorting the current folder in place.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing.
 */
class FolderSuspendLambda(
    private val fragment: BookmarkFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
