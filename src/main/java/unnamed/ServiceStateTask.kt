package unnamed

import jp.prideto.berrybrowser.downloader.DownloadJobService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: DownloadJobService.java:276 kind 0; DownloadJobService.java:303
 * kind 1.
 * Kind 0 (onCreate): the service's event loop, as downloader.DownloadService's ServiceTask 0/1: each cancel that
 * cancelDownload emits for a page download goes to the service's receiver, the progress notification's cancel.
 * Kind 1: the work the creating code's context points to is in no file, so it does nothing.
 */
class ServiceStateTask(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (owner as DownloadJobService).let { service -> downloadEvents.collect {
                (service.receiverHolder.receiver.value as DownloadReceiver).onReceive(service, DownloadStopReceiver.cancelIntent(service, it.id)) } }
            1 -> Unit
        }
    }
}
