// The Kotlin download service's (downloader/service/DownloadService.kt) coroutines, in the form KotlinUtils.launch takes
// them (WindowJob: a suspend block, constructed with a null completion). Their bodies are in no file: each does what its
// name says: log = the app log (Timber), store = the item's row in the downloads database
// (download.db.DownloadsDatabase, which the service injects), notify = a notification under the item's id.
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.app.NotificationCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.downloader.service.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.Continuation

/**
 * The service's start command: a START intent names a stored download (its row id in the downloads database); the row
 * becomes the service's item (its folder = the row's destination), which is added: stored, notified and downloaded.
 */
class StartCommandJob(intent: Intent?, service: DownloadService) : WindowJob({
    if (intent?.action == ACTION_START) {
        val row = service.downloadsDatabase.downloadDao.get(intent.getIntExtra(EXTRA_DOWNLOAD_ID, -1))
        if (row == null) {
            Timber.w("No download to start: %s", intent.extras)
        } else {
            val item = DownloadItem(row.id, row.url, row.name, row.mimeType, row.userAgent, row.referrer, row.totalBytes.takeIf { it > 0 }, null)
            item.directory = row.destination
            service.onItemAdded(item)
        }
    }
}) {
    companion object {
        const val ACTION_START = "jp.prideto.berrybrowser.downloader.service.action.START"
        const val EXTRA_DOWNLOAD_ID = "jp.prideto.berrybrowser.downloader.service.extra.DOWNLOAD_ID"

        /** The service's start intent for the stored download [downloadId]. */
        @JvmStatic
        fun createStartIntent(context: Context, downloadId: Int): Intent =
            Intent(context, DownloadService::class.java).setAction(ACTION_START).putExtra(EXTRA_DOWNLOAD_ID, downloadId)
    }
}

private val storeLock = Mutex()

/** Writes [change] of the item's stored row back, one change at a time in the order launched (an item with no row is not stored). */
private suspend fun store(service: DownloadService, item: DownloadItem, change: (DownloadEntity) -> DownloadEntity) = storeLock.withLock {
    val dao = service.downloadsDatabase.downloadDao
    dao.get(item.id)?.let { dao.update(change(it)) }
}

/** Posts the item's notification (its id is the item's) on the service's download channels, through NotificationHelper's manager. */
private fun notify(service: DownloadService, item: DownloadItem, channel: String, build: NotificationCompat.Builder.() -> Unit) {
    val builder = NotificationCompat.Builder(service, channel).setContentTitle(item.fileName).apply(build)
    NotificationHelper(service).manager.notify(item.id, builder.build())
}

private const val PROGRESS_CHANNEL = "jp.prideto.berrybrowser.channel.DOWNLOAD_PROGRESS"
private const val STATUS_CHANNEL = "jp.prideto.berrybrowser.channel.DOWNLOAD_STATUS"

class ItemAddedLogJob(item: DownloadItem, completion: Continuation<Unit>?) : WindowJob({ Timber.i("Download %d added: %s", item.id, item.url) })

class ItemAddedStoreJob(service: DownloadService, item: DownloadItem, completion: Continuation<Unit>?) :
    WindowJob({ store(service, item) { it.copy(status = DownloadStatus.RUNNING, startTime = System.currentTimeMillis()) } })

class ItemAddedNotifyJob(service: DownloadService, item: DownloadItem, completion: Continuation<Unit>?) : WindowJob({
    notify(service, item, PROGRESS_CHANNEL) { setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true).setProgress(0, 0, true) }
})

/** Runs the item's download in the service (it returns when the download has ended). */
class ItemAddedDownloadJob(item: DownloadItem, service: DownloadService, completion: Continuation<Unit>?) : WindowJob({ service.startDownload(item) })

class ItemStoppedLogJob(item: DownloadItem, completion: Continuation<Unit>?) : WindowJob({ Timber.i("Download %d stopped (%d)", item.id, item.status) })

class ItemStoppedStoreJob(service: DownloadService, item: DownloadItem, completion: Continuation<Unit>?) : WindowJob({
    val status = if (item.status == ItemDownloader.STATUS_CANCELED) DownloadStatus.CANCELED else DownloadStatus.FAILED
    store(service, item) { it.copy(status = status, receivedBytes = item.transferredBytes, endTime = System.currentTimeMillis()) }
})

class ItemStoppedNotifyJob(service: DownloadService, item: DownloadItem, completion: Continuation<Unit>?) : WindowJob({
    val text = if (item.status == ItemDownloader.STATUS_CANCELED) R.string.download_status_canceled else R.string.download_status_failed
    notify(service, item, STATUS_CHANNEL) { setSmallIcon(android.R.drawable.stat_sys_warning).setAutoCancel(true).setContentText(service.getString(text)) }
})

/** A failed download's message (a cancelled one was asked for: no message). */
class ItemStoppedReasonJob(reason: Int, service: DownloadService, completion: Continuation<Unit>?) : WindowJob({
    if (reason == ItemDownloader.REASON_FAILED) {
        withContext(Dispatchers.Main) { Toast.makeText(service, R.string.download_status_failed, Toast.LENGTH_LONG).show() }
    }
})

class ItemUpdatedLogJob(item: DownloadItem, completion: Continuation<Unit>?) :
    WindowJob({ Timber.d("Download %d: %d of %s bytes", item.id, item.transferredBytes, item.contentLength) })

class ItemUpdatedStoreJob(service: DownloadService, item: DownloadItem, completion: Continuation<Unit>?) : WindowJob({
    store(service, item) { it.copy(receivedBytes = item.transferredBytes, totalBytes = item.contentLength ?: it.totalBytes) }
})

/** The progress notification, with a cancel action (the service's DownloadBroadcastReceiver). */
class ItemUpdatedNotifyJob(service: DownloadService, item: DownloadItem, completion: Continuation<Unit>?) : WindowJob({
    val cancel = PendingIntent.getBroadcast(service, item.id, Intent(DownloadBroadcastReceiver.ACTION_CANCEL).setPackage(service.packageName),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    val length = item.contentLength ?: -1L
    notify(service, item, PROGRESS_CHANNEL) {
        setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true)
            .addAction(R.drawable.ic_cancel, service.getString(android.R.string.cancel), cancel)
        if (length > 0) setProgress(1000, (item.transferredBytes * 1000 / length).toInt(), false) else setProgress(0, 0, true)
    }
})

/** Status 4 (the file is in place): the progress notification goes. */
class ItemUpdatedFinishedJob(service: DownloadService, item: DownloadItem, completion: Continuation<Unit>?) :
    WindowJob({ service.notificationManager.cancel(item.id) })

class ItemCompletedLogJob(item: DownloadItem, completion: Continuation<Unit>?) : WindowJob({ Timber.i("Download %d completed: %s", item.id, item.fileUri) })

class ItemCompletedStoreJob(service: DownloadService, item: DownloadItem, completion: Continuation<Unit>?) : WindowJob({
    store(service, item) {
        it.copy(status = DownloadStatus.COMPLETED, receivedBytes = item.transferredBytes, totalBytes = item.transferredBytes,
            endTime = System.currentTimeMillis(), fileUri = item.fileUri)
    }
})

class ItemCompletedNotifyJob(service: DownloadService, item: DownloadItem, completion: Continuation<Unit>?) : WindowJob({
    notify(service, item, STATUS_CHANNEL) {
        setSmallIcon(android.R.drawable.stat_sys_download_done).setAutoCancel(true).setContentText(service.getString(R.string.download_status_done))
    }
})

class ItemRemovedLogJob(item: DownloadItem, completion: Continuation<Unit>?) : WindowJob({ Timber.i("Download %d removed", item.id) })

class ItemRemovedNotifyJob(service: DownloadService, item: DownloadItem, completion: Continuation<Unit>?) :
    WindowJob({ service.notificationManager.cancel(item.id) })
