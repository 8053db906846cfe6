package unnamed

import jp.prideto.berrybrowser.downloader.DownloadService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block downloader.DownloadService launches in its service scope as (service, continuation slot,
 * kind). onCreate launches kinds 0 and 1, the service's two event loops, whose bodies stand in ServiceWorker:
 * kind 0 collects the service's own event bus, kind 1 the global download events. Kind 2 (launched from
 * onDestroy) does work that no file shows, so it does nothing.
 */
class ServiceTask(
    private val service: DownloadService,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> ServiceWorker(service).serviceEvents()
            1 -> ServiceWorker(service).globalEvents()
            else -> Unit
        }
    }
}
