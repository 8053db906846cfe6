// Joins for the downloader services' download steps (decision 97(e), picks25a): names the steps call on the live service
// version (jp.prideto.berrybrowser.downloader: DownloadService below API 34, DownloadJobService from 34, the two the download
// restarter starts), pointed at what the services already hold. Not built until those services build.
package unnamed

import android.app.NotificationManager
import android.app.job.JobParameters
import jp.prideto.berrybrowser.downloader.DownloadService

/** BackgroundTask's restart job: the store, which both services cast to DownloadTaskRegistry, starts the row. */
suspend fun DownloadStore.startDownload(entity: DownloadEntity, listener: DownloadQuery2, parameters: JobParameters?) =
    (this as DownloadTaskRegistry).startDownload(entity, listener, parameters)

/** BackgroundTask's name for the downloads row by id (DownloadJobService.cleanerLazy is the DownloadsDao). */
suspend fun DownloadsDao.getById(id: Int): DownloadEntity? = get(id)

/**
 * DownloadTask2's senderManager and DownloadItemCoroutine's eventLog (one step under two sets of names): the service's
 * ReceiverHolder, which DownloadJobService's same steps use (DownloadJobContinuation: handle the row / cancel its notification).
 */
val DownloadService.senderManager: ReceiverHolder get() = receiverManager
val DownloadService.eventLog: ReceiverHolder get() = receiverManager

fun ReceiverHolder.receiverManager(entity: DownloadEntity) = handle(entity)
fun ReceiverHolder.log(entity: DownloadEntity) = handle(entity)

/** Cancels the row's notification, as DownloadJobContinuation 0 does (tag "downloads", the row id). */
fun ReceiverHolder.dismiss(entity: DownloadEntity) {
    context.getSystemService(NotificationManager::class.java)?.cancel("downloads", entity.id)
}
fun ReceiverHolder.remove(entity: DownloadEntity) = dismiss(entity)

/** DownloadItemCoroutine's message: the (file name, download id) pair DownloadTask2 emits to the same stream. */
typealias DownloadMessage = Pair<String, Int>
