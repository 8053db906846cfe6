/*
 * Runs a download's work block on the IO dispatcher and, if that block throws AbortException, runs
 * an abort-handling block on IO with this controller and the exception. The dataSource, resolver
 * and done fields start as null, null and false, and this class does not change them itself.
 */
package unnamed

import jp.prideto.berrybrowser.downloader.model.AbortException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

class DownloadController(
        val metadataByteBuffer: DownloadTask,
        val progressListener: DownloadHandler2,
        val sqaDispatcher: HttpClient,
        val repositoryModel: CoroutineDispatcher,
        val listener: LifecycleListener) {
    var dataSource: DownloadDataSource? = null
    var resolver: FetchResolver? = null
    var done = false

    suspend fun execute() {
        try {
            withContext(Dispatchers.IO, DownloadWorkBlock(this))
        } catch (e: AbortException) {
            withContext(Dispatchers.IO, AbortHandlerBlock(this, e, 5))
        }
    }

    companion object {
        @JvmField
        val INITIAL_STATE = 0
        val SHORT_DELAY = 1.seconds
        val LONG_DELAY = 2.seconds
    }
}
