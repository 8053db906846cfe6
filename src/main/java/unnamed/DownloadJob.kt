/*
 * A suspend lambda whose caseId picks one of three steps. Case 0 runs a restore block on IO. Case
 * 1 switches to IO and runs this class again with case 2. Any other value loads the download
 * record, sets its url and starts the downloader.
 */
package unnamed

import jp.prideto.berrybrowser.downloader.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadJob(
        val service: DownloadService,
        val downloadId: Int,
        val url: String,
        val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                withContext(Dispatchers.IO, DownloadRestoreBlock(service, downloadId, url))
            }
            1 -> {
                // Case 1 adds nothing of its own: it moves the case-2 work onto the IO dispatcher.
                withContext(Dispatchers.IO, DownloadJob(service, downloadId, url, 2))
            }
            else -> {
                val progressChannel = service.eventChannel
                val record = service.downloadRepository.getDownload(downloadId)
                if (record != null) {
                    // The stored record's url is overwritten before the start, so the downloader
                    // receives the new address.
                    record.url = url
                    (service.getDownloader() as DownloadStarter).start(record, service, null)
                    progressChannel.emit(Unit)
                } else {
                    // A missing record still emits on the event channel, then shows a message
                    // instead of starting anything.
                    progressChannel.emit(Unit)
                    showMessage(2131886655, service)
                }
            }
        }
    }
}
