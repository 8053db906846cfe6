package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BrowserCoroutine kind 1 launches kinds 0 and 1 with the BackupRestorer it receives.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 */
class BackupRestorerJob(
    private val restorer: BackupRestorer,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
