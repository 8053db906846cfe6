package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DownloadDialogFragment launches kind 0 (no type or disposition to name the file from) and kind 1 (after the name suggestions are set) as (fragment, continuation slot, kind).
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing.
 */
class DownloadDialogTask(
    private val fragment: DownloadDialogFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
