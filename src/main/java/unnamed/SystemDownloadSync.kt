// Named only by DownloadSuspendLambda kind 0 that no file creates; members from those calls.
package unnamed

import android.app.DownloadManager
import android.content.Context
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A download handed to the platform DownloadManager, as kind 0 reads and syncs it: [id] is the system id,
 * [status] 1 running, 2 done, 3 gone from the system, 4 failed, [errorCode] the SinkState key of a failure.
 */
class SystemDownloadRecord(
    @JvmField val id: Long,
    @JvmField var fileName: String,
    @JvmField var startedAt: Long,
) {
    @JvmField var status: Int = 1
    @JvmField var errorCode: String? = null
    @JvmField var localUri: String? = null
    @JvmField var totalBytes: Long = -1L
    @JvmField var downloadedBytes: Long = 0L
    @JvmField var mediaType: String? = null
    @JvmField var finishedAt: Long = 0L
    @JvmField var elapsedTime: Long = 0L
}

/** Where the system downloads' records are kept (DownloadTask.dao). */
interface SystemDownloadDao {
    suspend fun findById(id: Long): SystemDownloadRecord?

    suspend fun update(record: SystemDownloadRecord)
}

/** Stores the synced [record]. */
suspend fun updateDownload(dao: SystemDownloadDao, record: SystemDownloadRecord) = dao.update(record)

/** The platform DownloadManager's row for download [id] (null when the system has none), read on the caller's IO context. */
class SystemDownloadQuery(private val id: Long, private val task: DownloadTask) : suspend (CoroutineScope) -> DownloadInfo2? {
    override suspend fun invoke(scope: CoroutineScope): DownloadInfo2? {
        val manager = task.ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) AppHelper.downloadFromCursor(cursor) else null
        }
    }
}

/** Kind 11: a record the system no longer holds (status 3) is announced like a finished one. */
class DownloadEntityLambda(private val record: SystemDownloadRecord, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 11) DownloadEvents.finished.emit(record)
    }
}

/** The UI messages of the system downloads: [downloaded] carries (message, record id) of each finished download. */
object MessageBus {
    @JvmField
    val downloaded = MutableSharedFlow<Pair<String, Long>>(extraBufferCapacity = 16)

    fun showMessage(context: Context, resId: Int) = UserMessages.show(context, resId)
}

/** "Downloaded (name)" for a finished system download. */
fun downloadedMessage(context: Context, record: SystemDownloadRecord): String =
    context.getString(R.string.notification_title_downloaded, record.fileName)
