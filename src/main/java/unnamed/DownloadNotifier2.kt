/*
 * Turns a data URL into a stored download and tells the user how it went. downloadAndNotify picks
 * a writer on the IO dispatcher by the URL's form and runs a DownloadController with retries on
 * the resulting task. It then copies the task into a DownloadEntity and posts a finish event. A
 * failed run ends with a message. A successful one is saved through DownloadRecords, and its
 * insert id becomes the id of a per-file notification posted with a group summary, after which
 * downloadFinished is emitted.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon
import android.text.format.Formatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadNotifier2(
    private val context: Context,
    private val settings: DownloadsDao,
    private val intentFactory: DownloadFileManager,
    private val fileStore: FileCacheProvider,
    private val repository: EventBus
) {
    /**
     * Read through value only when a success notification is posted, to build the group summary.
     */
    private val notificationLazy = MediaStoreResolver(ServiceFactory(15, this))

    suspend fun downloadAndNotify(url: String?, contentDisposition: String?, mimeType: String?, autoFetch: Boolean, extraHeaders: String?, filename: String?): Boolean {
        // Bare data URLs take the first branch and quoted ones the second. The prefix test ignores
        // case, so "DATA:text/plain,x" matches too, while a null, empty or other URL returns false
        // with nothing done.
        val downloadId = when {
            url.isNullOrEmpty().not() && url!!.startsWith("data:", true) -> withContext(Dispatchers.IO) { writeDataUrl(url) }
            url.isNullOrEmpty().not() && url!!.startsWith("\"data:", true) && url.endsWith("\"") -> withContext(Dispatchers.IO) { writeQuotedDataUrl(url) }
            else -> return false
        }
        if (downloadId == null) return false
        // The writer's returned string becomes the task url, and extraHeaders is stored as the
        // file path.
        val task = DownloadTask(
            id = 0, url = downloadId, userAgent = "",
            contentDisposition = contentDisposition, mimeType = mimeType ?: "",
            fileName = filename, filePath = extraHeaders
        )
        val result = SuccessFlag()
        val downloadController = DownloadController(task, TaskCallback(19, task), TaskContextCallback(13, task, context), TaskCallback(20), SuccessCallback(20, result))
        downloadController.downloadWithRetry()
        // Status comes from result as it stands once downloadWithRetry has returned, and autoFetch
        // is kept as isBackup.
        val downloadEntry = task.run {
            DownloadEntity(
                id = id,
                url = this.url,
                userAgent = userAgent,
                contentDisposition = this.contentDisposition,
                mimeType = this.mimeType,
                fileName = fileName,
                status = if (result.succeeded) DownloadStatus2.COMPLETED else DownloadStatus2.FAILED,
                lastUpdate = lastUpdate,
                receivedBytes = bytesDownloaded,
                totalBytes = totalBytes,
                speed = lastBytes,
                filePath = filePath,
                duration = elapsedTime,
                isBackup = autoFetch
            )
        }
        val finishEvent = DownloadFinishEvent(
            downloadMethod = "file",
            mimeType = downloadEntry.mimeType,
            receivedBytes = downloadEntry.receivedBytes,
            totalBytes = downloadEntry.totalBytes,
            duration = downloadEntry.duration,
            status = downloadEntry.status,
            fileMissed = null
        )
        // Posted before the success check, so failed downloads are reported too.
        repository.post(finishEvent)
        // A failure still returns true: the message is shown, but nothing is inserted and no
        // notification is posted.
        if (!result.succeeded) {
            DownloadJobName.showMessage(2131886655, context)
            return true
        }
        // The inserted row id is narrowed to Int and reused as the notification id, so each saved
        // download gets its own notification under the "downloads" tag.
        val notificationId = DownloadRecords.insert(settings, downloadEntry).toInt()
        val notificationManager = context.getSystemService(NotificationManager::class.java) ?: throw IllegalArgumentException("Required value was null.")
        val tag = Notification.Builder(context, "com.example.berrybrowser.channel.DOWNLOAD_STATUS").apply {
            val drawable = context.getDrawable(2131231001) ?: throw IllegalArgumentException("Required value was null.")
            // The drawable is themed before it becomes a bitmap, because the icon keeps the colors
            // it had at conversion.
            val themedResources = context.resources.newTheme()
            themedResources.applyStyle(2131951918, true)
            drawable.applyTheme(themedResources)
            val icon = RangeUtils.toBitmap(drawable)
            setSmallIcon(Icon.createWithBitmap(icon))
            setAutoCancel(true)
            setOngoing(false)
            setContentTitle(task.fileName)
            setContentText(context.getString(2131886630, Formatter.formatFileSize(context, task.bytesDownloaded)))
            setGroup("downloads")
            setGroupAlertBehavior(2)
            val intent = intentFactory.createIntent(downloadEntry)
            if (intent != null) {
                setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            }
        }
        val group = notificationLazy.value.buildSummary()
        // The file notification goes out before the summary that shares its tag and uses id 0.
        notificationManager.notify("downloads", notificationId, tag.build())
        notificationManager.notify("downloads", 0, group)
        DownloadJobName.downloadFinished.emit(Pair(DownloadLabels.label(context, downloadEntry), downloadEntry.id))
        return true
    }

    private fun writeDataUrl(data: String): String? {
        return null
    }

    private fun writeQuotedDataUrl(data: String): String? {
        return null
    }
}
