package unnamed

import jp.prideto.berrybrowser.downloader.DownloadJobService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DownloadJobService launches it as (service, entity, download, continuation slot, kind 25) when a download finishes, beside ClipboardTask kind 3.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 */
class ArgputDrawable2(
    private val service: DownloadJobService,
    private val entity: DownloadEntity,
    private val download: DownloadItem,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
