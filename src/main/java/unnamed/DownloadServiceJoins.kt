// Joins for the downloader services' download steps (the members are on the services, ReceiverHolder,
// the downloads table dao and DownloadTaskRegistry): the live service version is jp.prideto.berrybrowser.downloader (DownloadService below
// API 34, DownloadJobService from 34, the two the download restarter starts).
package unnamed

import android.app.job.JobParameters
import jp.prideto.berrybrowser.downloader.DownloadService

/** BackgroundTask's restart job: the store, which both services cast to DownloadTaskRegistry, starts the row. */
suspend fun DownloadStore.startDownload(entity: DownloadEntity, listener: DownloadQuery2, parameters: JobParameters?) =
    (this as DownloadTaskRegistry).startDownload(entity, listener, parameters)

/** DownloadItemCoroutine's message: the (file name, download id) pair DownloadTask2 emits to the same stream. */
typealias DownloadMessage = Pair<String, Int>

/**
 * DownloadServiceTask 1 (DownloadService's RESTART: DOWNLOAD_ID is the row's id, DESTINATION where it goes; DownloadRestarter
 * sends it below API 34): the restart body its twins show (DownloadJob's default kind, DownloadJobCoroutine2 for the job
 * service): the row by id, its destination set, started with the service as listener; else the twins' message.
 */
suspend fun DownloadService.stopDownload(id: Int, destination: String) {
    val entity = downloads.get(id)
    if (entity == null) {
        ToastHelper.show(2131886655, this)
        return
    }
    entity.destination = destination
    database.startDownload(entity, this, null)
}
