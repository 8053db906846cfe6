package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ProfileFragment launches as (fragment, continuation slot, kind) after a sort menu item is picked
 * (kinds 2-5 and 8, one per item): the new order is already saved, so it lists the current directory again,
 * the work DirectoryListContinuation does when the fragment opens a directory (its variant 0).
 */
class FileListTask(
    private val fragment: ProfileFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        DirectoryListContinuation(fragment, fragment, 0).refresh()
}
