/*
 * Coroutine body for a download job that passes the job's parameters to a DownloadJobTask. It
 * suspends on the IO dispatcher until that task completes.
 */
package unnamed

import android.app.job.JobParameters
import jp.prideto.berrybrowser.downloader.DownloadJobService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadJobCoroutine(
    @JvmField val service: DownloadJobService,
    @JvmField val parameters: JobParameters?,
    @JvmField val url: String,
    @JvmField val userAgent: String,
    @JvmField val contentDisposition: String?,
    @JvmField val mimeType: String?,
    @JvmField val fileName: String?,
    @JvmField val wifiOnly: Boolean,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The task takes url after fileName, not in the constructor's order, so these arguments
        // must stay in this sequence.
        withContext(
            Dispatchers.IO,
            DownloadJobTask(service, parameters, userAgent, contentDisposition, mimeType, fileName, url, wifiOnly, null)
        )
    }
}
