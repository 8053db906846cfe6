// DownloadManagerReceiver's DOWNLOAD_COMPLETE coroutine (the class its onReceive launches; DownloadCompleteContinuation.kt,
// not built, holds only its body completeDownload and two DAO helpers that name members no file has), the DownloadStore
// bean's class under the receiver's name, and the system-download sync it runs (DownloadSuspendLambda kind 0).
package unnamed

import android.content.BroadcastReceiver
import jp.prideto.berrybrowser.download.db.DownloadsDatabase
import jp.prideto.berrybrowser.downloader.DownloadManagerReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.koin.java.KoinJavaComponent

/** The DownloadStore bean's class, as the receiver casts it: the program's DownloadStore bean is DownloadTaskRegistry. */
typealias DownloadStoreImpl = DownloadTaskRegistry

/** The completion of system download [downloadId]: the store syncs its row, then the broadcast's [pendingResult] ends. */
class DownloadCompleteContinuation(
    private val receiver: DownloadManagerReceiver,
    private val downloadId: Long,
    private val pendingResult: BroadcastReceiver.PendingResult?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // completeDownload's two steps (the pending result is finished only after the sync has returned).
        val store = receiver.settingsLazy.value as DownloadStore
        (store as DownloadStoreImpl).onDownloadComplete(downloadId)
        pendingResult?.finish()
    }
}

/** Syncs the downloads row of system download [downloadId] with the system's record (DownloadSuspendLambda kind 0). */
suspend fun DownloadStoreImpl.onDownloadComplete(downloadId: Long) {
    val task = DownloadTask()
    task.ctx = context
    task.dao = SystemDownloadRows(KoinJavaComponent.get<DownloadsDao>(DownloadsDao::class.java), KoinJavaComponent.get<DownloadsDatabase>(DownloadsDatabase::class.java).downloadDao)
    task.bus = KoinJavaComponent.get<EventSink>(EventSink::class.java)
    coroutineScope { DownloadSuspendLambda(downloadId, task).invoke(this) }
}

/**
 * The downloads table as the sync's record store (SystemDownloadRecord is the sync's shape of a row that
 * CoroutineStateJob kind 1 stored with the system id): found by system id, written back by row id.
 * Status: RUNNING 1, COMPLETED 2, FAILED 4; a record the system no longer holds (3) is stored CANCELED (GUESS).
 */
class SystemDownloadRows(private val rows: DownloadsDao, private val writer: DownloadStatusCodec) : SystemDownloadDao {
    override suspend fun findById(id: Long): SystemDownloadRecord? = rows.getByDownloadId(id)?.let { row ->
        SystemDownloadRecord(id, row.name, row.startTime).apply {
            status = when (row.status) {
                DownloadStatus.RUNNING -> 1
                DownloadStatus.COMPLETED -> 2
                DownloadStatus.FAILED -> 4
                else -> 0
            }
            localUri = row.fileUri
            totalBytes = row.totalBytes
            downloadedBytes = row.receivedBytes
            mediaType = row.mimeType
            finishedAt = row.endTime
            elapsedTime = row.duration
        }
    }

    override suspend fun update(record: SystemDownloadRecord) {
        val row = rows.getByDownloadId(record.id) ?: return
        val status = when (record.status) {
            1 -> DownloadStatus.RUNNING
            2 -> DownloadStatus.COMPLETED
            3 -> DownloadStatus.CANCELED
            else -> DownloadStatus.FAILED
        }
        writer.update(row.copy(name = record.fileName, status = status, reason = record.errorCode, fileUri = record.localUri,
            totalBytes = record.totalBytes, receivedBytes = record.downloadedBytes, mimeType = record.mediaType ?: row.mimeType,
            endTime = record.finishedAt, duration = record.elapsedTime))
    }
}
