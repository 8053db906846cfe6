package unnamed

import jp.prideto.berrybrowser.downloader.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadServiceTask(
    private val service: DownloadService,
    private val id: Int,
    private val url: String,
    private val kind: Byte,
) {
    suspend fun CoroutineScope.run() {
        // Kind 0 starts the download; any other value stops it. Both run on the IO dispatcher.
        when (kind.toInt()) {
            0 -> withContext(Dispatchers.IO) {
                service.startDownload(id, url)
            }
            else -> withContext(Dispatchers.IO) {
                service.stopDownload(id, url)
            }
        }
    }
}
