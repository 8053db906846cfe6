package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block DownloadJobService and DownloadService launch as (entity, null, variant), the null being the
 * compiled lambda's continuation slot: it runs ClipboardTask.kt's suspend function, which sends the entity to the
 * download events that its variant picks.
 */
class ClipboardTask(
    private val download: DownloadEntity,
    completion: Continuation<*>?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClipboardTask(download, variant)
    }
}
