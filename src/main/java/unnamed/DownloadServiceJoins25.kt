// Joins for the downloader services' download steps (decision 97(e), picks25a; the members are on the services, ReceiverHolder,
// DownloadsDao and DownloadTaskRegistry): the live service version is jp.prideto.berrybrowser.downloader (DownloadService below
// API 34, DownloadJobService from 34, the two the download restarter starts). Not built until DownloadTaskRegistry builds.
package unnamed

import android.app.job.JobParameters

/** BackgroundTask's restart job: the store, which both services cast to DownloadTaskRegistry, starts the row. */
suspend fun DownloadStore.startDownload(entity: DownloadEntity, listener: DownloadQuery2, parameters: JobParameters?) =
    (this as DownloadTaskRegistry).startDownload(entity, listener, parameters)

/** DownloadItemCoroutine's message: the (file name, download id) pair DownloadTask2 emits to the same stream. */
typealias DownloadMessage = Pair<String, Int>
