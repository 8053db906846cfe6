/*
 * Turns a stored download request into a saved download entry. It inserts an entity built from the
 * request, copies in the generated id, announces the entry, starts the download and emits
 * completion. With no request, it only emits completion and shows a toast.
 */
package unnamed

import jp.prideto.berrybrowser.downloader.DownloadService

class DownloadServiceCoroutine {
    private val service: DownloadService
    private val downloadId: Int
    private val fileName: String
    constructor(service: DownloadService, downloadId: Int, fileName: String) {
        this.service = service
        this.downloadId = downloadId
        this.fileName = fileName
    }

    suspend operator fun invoke() {
        val value = service.downloadRepository.value as LegacyDownloadService
        val request = value.downloadRequest(downloadId)
        if (request != null) {
            val entity = DownloadEntity(request.url, request.userAgent, request.contentDisposition, null, request.mimeType, fileName, null, null, 0L, 0L, 0L, 0L, null, 0L, null, request.isPrivate, 2096931)
            val dao = service.downloadClient.value as DownloadsDao
            val id = DaoDefaults.insert(dao, entity).toInt()
            // Insert returns the new id, which is converted to Int here; the copy carries that id
            // to listeners and to the download.
            val saved = entity.copy(id = id)
            DownloadEvents.added.emit(saved)
            service.receiverManager().download(saved, service, null)
            service.completion.emit(Unit)
        } else {
            service.completion.emit(Unit)
            ToastEvents.show(2131886655, service)
        }
    }
}
