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

    /**
     * Only AbortException is handled here, by AbortHandlerBlock on the IO dispatcher; any other
     * exception from the work block reaches the caller.
     */
    suspend fun execute() {
        try {
            withContext(Dispatchers.IO, DownloadWorkBlock(this))
        } catch (e: AbortException) {
            withContext(Dispatchers.IO, AbortHandlerBlock(this, e, 5))
        }
    }

    /** The downloads screen's resend of [entity] (ToolbarMenuClickListener kind 4): its retry, the Koin EntryStore's saveEntry (ClickHandler 15). */
    fun handle(entity: DownloadEntity) {
        org.koin.java.KoinJavaComponent.get<EntryStore>(EntryStore::class.java).saveEntry(entity)
    }

    companion object {
        @JvmField
        val INITIAL_STATE = 0
        val SHORT_DELAY = 1.seconds
        val LONG_DELAY = 2.seconds
    }
}
