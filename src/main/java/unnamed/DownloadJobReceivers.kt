// DownloadJobService's (and DownloadService's) Koin ReceiverHolder and DownloadStateHandler: no file creates either;
// written from the services' calls: every job callback hands the row and the engine's
// item to the state handler; updates and the finish go on to the receiver holder, which posts the "downloads"
// notifications (tag and id as ReceiverHolder.dismiss / DownloadJobContinuation 0 cancel them).
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.Formatter
import androidx.core.content.ContextCompat
import jp.prideto.berrybrowser.R
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

private const val CANCEL = "DownloadActionReceiver.action.CANCEL"
private const val EXTRA_ID = "DownloadActionReceiver.extra.DOWNLOAD_ID"

private fun registry() = KoinJavaComponent.get<DownloadStore>(DownloadStore::class.java) as DownloadTaskRegistry

/** The row as the engine's [download] now stands: its status, bytes and, once saved, the file and end time. */
fun DownloadEntity.withState(download: DownloadItem): DownloadEntity {
    val status = DownloadStatus.entries[download.status]
    val done = status != DownloadStatus.RUNNING
    return copy(status = status, receivedBytes = download.transferredBytes, totalBytes = download.contentLength ?: totalBytes,
        fileUri = registry().getTask(id)?.filePath ?: fileUri, endTime = if (done) System.currentTimeMillis() else endTime)
}

/** Writes each reported state into the downloads table (the callbacks run on the download's own IO thread). */
class DownloadRowStates(private val dao: DownloadStatusCodec) : DownloadStateHandler {
    override fun handle(entity: DownloadEntity, download: DownloadItem) {
        runBlocking { dao.update(entity.withState(download)) }
        DownloadEvents.changed.tryEmit(entity)
    }
}

/** The notification's cancel action: stops the running task of that id and drops its notification. */
class DownloadStopReceiver : DownloadReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra(EXTRA_ID, -1)
        registry().getTask(id)?.cancel()
        context.getSystemService(NotificationManager::class.java)!!.cancel("downloads", id)
    }

    companion object {
        /** The cancel of the page download [id] (the progress notification's action; the download list's cancel). */
        fun cancelIntent(context: Context, id: Int): Intent = Intent(CANCEL).setPackage(context.packageName).putExtra(EXTRA_ID, id)
    }
}

class DownloadJobReceivers(context: Context) : ReceiverHolder(context, lazy { DownloadStopReceiver() }) {
    private val manager get() = context.getSystemService(NotificationManager::class.java)!!
    /** Each finished download's notification, by its row (the service's callbacks hand the same row object to
     *  [handle] and [dispatch]): their coroutines run on the IO pool in any order, so a progress update that lands
     *  after the finish puts the finished notification back. */
    private val finished = java.util.Collections.synchronizedMap(java.util.IdentityHashMap<DownloadEntity, Notification>())

    override fun register() {
        ContextCompat.registerReceiver(context, receiver.value as DownloadReceiver, IntentFilter(CANCEL), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /** A running download: its progress, with a cancel action. */
    override fun handle(entity: DownloadEntity) {
        val task = registry().getTask(entity.id)?.takeIf { !it.cancelled && entity !in finished } ?: return
        val cancel = PendingIntent.getBroadcast(context, entity.id,
            DownloadStopReceiver.cancelIntent(context, entity.id),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val total = task.totalBytes
        val builder = Notification.Builder(context, "jp.example.berrybrowser.channel.DOWNLOAD_PROGRESS")
            .setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true).setContentTitle(entity.name)
            .setContentText(context.getString(R.string.label_download_in_progress))
            .setProgress(1000, if (total > 0) (task.bytesDownloaded * 1000 / total).toInt() else 0, total <= 0)
            .addAction(Notification.Action.Builder(null, context.getString(android.R.string.cancel), cancel).build())
        manager.notify("downloads", entity.id, builder.build())
        // A cancel (DownloadStopReceiver, main thread) between the check above and this notify on the download's thread
        // would leave the progress up for good: take it down again.
        if (task.cancelled) manager.cancel("downloads", entity.id)
        finished[entity]?.let { manager.notify("downloads", entity.id, it) }
    }

    /** A finished download: saved (with its size) or failed. */
    override fun dispatch(entity: DownloadEntity, download: DownloadItem) {
        val saved = download.status == DownloadStatus.COMPLETED.ordinal
        val text = if (saved) context.getString(R.string.notification_title_downloaded, Formatter.formatFileSize(context, download.transferredBytes))
            else context.getString(R.string.notification_title_download_failed)
        val builder = Notification.Builder(context, "jp.example.berrybrowser.channel.DOWNLOAD_STATUS")
            .setSmallIcon(if (saved) android.R.drawable.stat_sys_download_done else android.R.drawable.stat_sys_warning)
            .setAutoCancel(true).setContentTitle(entity.name).setContentText(text).setGroup("downloads")
        val notification = builder.build().also { finished[entity] = it }
        manager.cancel("downloads", entity.id)
        manager.notify("downloads", entity.id, notification)
    }
}
