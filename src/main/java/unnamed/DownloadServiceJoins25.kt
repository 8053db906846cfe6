// Joins for the downloader services' download steps (decision 97(e), picks25a; the members are on the services, ReceiverHolder,
// DownloadsDao and DownloadTaskRegistry): the live service version is jp.prideto.berrybrowser.downloader (DownloadService below
// API 34, DownloadJobService from 34, the two the download restarter starts). Not built until DownloadTaskRegistry builds.
package unnamed

import android.app.job.JobParameters
import jp.prideto.berrybrowser.downloader.DownloadService
import org.koin.android.ext.android.get

/** BackgroundTask's restart job: the store, which both services cast to DownloadTaskRegistry, starts the row. */
suspend fun DownloadStore.startDownload(entity: DownloadEntity, listener: DownloadQuery2, parameters: JobParameters?) =
    (this as DownloadTaskRegistry).startDownload(entity, listener, parameters)

/** DownloadItemCoroutine's message: the (file name, download id) pair DownloadTask2 emits to the same stream. */
typealias DownloadMessage = Pair<String, Int>

/**
 * DownloadServiceTask 0 (DownloadService's START: the row the legacy downloader enqueued, and where it goes): the start body
 * DownloadTaskCoroutine shows (the row by id, its destination set, started with the service as its listener; else its message).
 */
suspend fun DownloadService.startDownload(id: Int, destination: String) = runStoredDownload(id, destination, 2131886689)

/** DownloadServiceTask 1 (RESTART): the restart body DownloadJob's default kind shows, with its message (DownloadJobCoroutine2's too). */
suspend fun DownloadService.stopDownload(id: Int, destination: String) = runStoredDownload(id, destination, 2131886655)

private suspend fun DownloadService.runStoredDownload(id: Int, destination: String, missingMessage: Int) {
    val entity = get<DownloadsDao>().get(id)
    if (entity == null) {
        ToastHelper.show(missingMessage, this)
        return
    }
    entity.destination = destination
    database.startDownload(entity, this, null)
}
