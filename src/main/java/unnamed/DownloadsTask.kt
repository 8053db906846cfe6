package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DialogActionListener2 case 13 launches it as (DownloadsFragment, continuation slot, kind 1).
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing.
 */
class DownloadsTask(
    private val fragment: DownloadsFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
