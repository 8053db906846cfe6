/*
 * Two small suspend tasks. DownloadTaskCoroutine looks up a download by id, sets its fileId and
 * starts it through the service's download manager. StoredFileCoroutine fetches an indexed file
 * entry and reads it on the IO dispatcher.
 */
package unnamed

import jp.prideto.berrybrowser.downloader.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadTaskCoroutine(
    private val service: DownloadService,
    private val id: Int,
    private val fileId: String,
) {
    suspend fun run() {
        val entity = service.downloads.get(id)
        if (entity != null) {
            entity.fileId = fileId
            service.downloadManager.startDownload(entity, service, null)
            service.taskFinished.emit(Unit)
        } else {
            // taskFinished is emitted on both branches; on this branch it is emitted before the
            // toast.
            service.taskFinished.emit(Unit)
            showToast(service, 2131886689)
        }
    }
}

class StoredFileCoroutine(
    private val reader: IndexedFileReader,
    private val index: Int,
) {
    suspend fun run(): Any? {
        val file = reader.files.getFile(index)
        return withContext(Dispatchers.IO) {
            readStoredFile(file)
        }
    }
}
