/*
 * Wraps a start or stop request for one download id and url into a suspending lambda. Kind 0
 * starts the download, any other kind stops it, and both calls run on the IO dispatcher while the
 * caller suspends.
 */
package unnamed

import jp.prideto.berrybrowser.downloader.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class DownloadServiceTask(
    private val service: DownloadService,
    private val id: Int,
    private val url: String,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** DownloadService's form (service, id, destination, the compiled lambda's continuation slot, kind). */
    constructor(service: DownloadService, id: Int, url: String, completion: Continuation<*>?, kind: Byte) : this(service, id, url, kind)

    override suspend fun invoke(scope: CoroutineScope) = scope.run()

    suspend fun CoroutineScope.run() {
        // Every non-zero kind falls to the stop branch, so no kind value is rejected.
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
