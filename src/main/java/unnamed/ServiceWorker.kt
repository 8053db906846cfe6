/*
 * Passes events from the service's own bus and from the shared DownloadEvents bus to collectors
 * bound to the service; each method returns Nothing, so it keeps collecting until cancelled.
 */
package unnamed

import jp.prideto.berrybrowser.downloader.DownloadService

/**
 * Обрабатываем события:
 *  - локальные из [DownloadService.eventBus];
 *  - глобальные из [DownloadEvents.bus].
 */
internal class ServiceWorker(private val service: DownloadService) {

    suspend fun serviceEvents(): Nothing =
        service.eventBus.events.collect(DownloadEventCollectors(service, 0))

    suspend fun globalEvents(): Nothing =
        DownloadEvents.bus.events.collect(DownloadEventCollectors(service, 1))
}
