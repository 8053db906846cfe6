// The START bodies of the live download services: DownloadService's
// START (DownloadServiceTask 0: TARGET_ID is the temp download_target file of a DownloadMeta that DownloadStarter had
// ExportCoroutine write) and DownloadJobService's START (DownloadJobRunner: the job's extras). Both insert a new downloads
// row (the MIME type from its name, MimeTypeResolver) and start it through the store both services cast to
// DownloadTaskRegistry. DownloadJobService's START: DownloadJobStartJoins.kt.
package unnamed

import android.app.job.JobParameters
import android.webkit.URLUtil
import jp.prideto.berrybrowser.downloader.DownloadService
import org.koin.java.KoinJavaComponent

/** A new RUNNING row for [meta] into the folder [destination]: the file name sanitized (or guessed from the URL), its
 *  MIME type from the name's extension, else the URL's, else application/octet-stream. */
fun newDownloadRow(meta: DownloadMeta, destination: String, jobId: Int?): DownloadEntity {
    val name = (meta.fileName ?: URLUtil.guessFileName(meta.url, null, null))
        .replace(LegacyDownloadRequest.sanitizeRegex.value, "_")
    val mime = MimeTypeResolver()
    val mimeType = mime.getMimeTypeFromExtension2(name.substringAfterLast('.', "").lowercase())
        ?: mime.getMimeTypeFromUrl(meta.url) ?: "application/octet-stream"
    return DownloadEntity(url = meta.url, userAgent = meta.userAgent.orEmpty(), referrer = meta.referrer, mimeType = mimeType,
        name = name, destination = destination, status = DownloadStatus.RUNNING, startTime = System.currentTimeMillis(),
        jobId = jobId, incognito = meta.incognito)
}

/** DownloadServiceTask 0 (START): reads the temp DownloadMeta back (ExportCoroutine's file, deleted once read), inserts
 *  its row and starts it with this service as listener; an unreadable target shows the twins' failure message. */
suspend fun DownloadService.startDownload(targetId: Int, destination: String) {
    val file = KoinJavaComponent.get<SettingsImpl>(SettingsImpl::class.java).directories.getFile("temp")
        .resolve("download_target_$targetId")
    val meta = runCatching { file.inputStream().buffered().use { JsonDefaults.decodeFromStream<DownloadMeta>(it) } }.getOrNull()
    file.delete()
    if (meta == null) {
        ToastHelper.show(2131886655, this)
        return
    }
    val row = newDownloadRow(meta, destination, null)
    val id = downloads.insert(row)
    database.startDownload(row.copy(id = id.toInt()), this, null)
}
