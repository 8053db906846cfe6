// DownloadJob's kind-0 block (DownloadJob has no creator).
package unnamed

import jp.prideto.berrybrowser.downloader.DownloadService
import kotlinx.coroutines.CoroutineScope

/** DownloadJob kind 0 ("restores a download"): the row is started again from [url], as DownloadJob's own default kind
 *  does (a join onto it; GUESS). */
class DownloadRestoreBlock(private val service: DownloadService, private val downloadId: Int, private val url: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DownloadJob(service, downloadId, url, 2).invoke(scope)
}
