/*
 * Saves a file: or data: URL as a download and records it in history. On success it stores a
 * download entry, posts a per-download notification plus a group summary under the "downloads"
 * tag, and emits the saved location with the notification id on downloadFinished. A data: URL is
 * first written out on the IO dispatcher, and the resulting URL feeds a DownloadTask whose source
 * is picked by the original URL's scheme. getDownload looks up a running task in the registry and
 * wraps its cancel in a WakeLockHolder.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon
import android.text.format.Formatter.formatFileSize
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jp.prideto.berrybrowser.R

/**
 * Saves file: and data: URLs as downloads and reports the result.
 */
class DownloadHandler(
    val context: Context,
    val downloadDao: DownloadDao,
    val intentFactory: DownloadIntentFactory,
    val settings: DownloadSettings,
    val historyStore: HistoryStore,
) : DownloadHandler2 {
    /**
     * Built only on first access, which happens only after a successful save, so failed or
     * rejected downloads never create it.
     */
    val notificationFactory by lazy { DownloadSummaryNotification(context, settings) }

    /**
     * Saves the given URL and returns [false] if it is neither a file: nor a decodable data: URL.
     */
    suspend fun download(
        url: String?,
        mimeType: String?,
        contentDisposition: String?,
        fromDataUri: Boolean,
        cookie: String?,
        referer: String?,
    ): Boolean {
        val savedUrl: String
        // A file: URL is used as is; the scheme check ignores case, so "FILE:" also matches.
        if (!url.isNullOrEmpty() && url.startsWith("file:", ignoreCase = true)) {
            savedUrl = url
        } else {
            // Anything else that is not data:, including null or empty input, is rejected before
            // any work is done.
            if (url.isNullOrEmpty() || !url.startsWith("data:", ignoreCase = true)) {
                return false
            }
            // Decode the data URL into a file off the main thread
            savedUrl = withContext(Dispatchers.IO) {
                // A null result from writeDataUrl makes download return false, just like an
                // unsupported scheme.
                writeDataUrl(context, url)
            } ?: return false
        }

        // Filename, size, output file and checksum are read back from this request after the task
        // runs, so the entry reflects whatever the task filled in.
        val download = DownloadRequest(0, savedUrl, "", mimeType, contentDisposition ?: "", referer, cookie, null)

        // Flipped only by the task's completion callback; it stays false if the task never invokes
        // it.
        var saved = false

        // The source follows the original url's scheme, so a data: URL gets DataUrlSource even
        // though savedUrl came from writeDataUrl.
        val handler = when {
            !url.isNullOrEmpty() && url.startsWith("file:", ignoreCase = true) -> {
                DownloadTask(
                    download,
                    FileUrlSource(download),
                    DownloadWriter(download, context),
                    DownloadValidator(),
                    { saved = true }
                )
            }
            else -> {
                DownloadTask(
                    download,
                    DataUrlSource(download),
                    DownloadWriter(download, context),
                    DownloadValidator(),
                    { saved = true }
                )
            }
        }

        handler.run()

        val entry = DownloadEntry(
            download.url,
            download.originalUrl,
            download.contentType,
            download.contentDisposition,
            download.filename,
            download.userAgent,
            // 2 = saved, 4 = failed
            if (saved) 2 else 4,
            null,
            download.cookie,
            download.filesize,
            download.mimeType,
            download.referer,
            download.md5sum,
            download.outputFile,
            null,
            fromDataUri,
        )

        // History is written before the success check, so failed saves are recorded too.
        val tab = HistoryRecord("file", entry.filename, entry.filesize, entry.mimeType, entry.outputFile, entry.url, null)

        historyStore.add(tab)

        // A failed save still returns true because the URL was handled; the user sees a toast, and
        // no entry, notification or event is produced.
        if (!saved) {
            showToast(context, R.string.failed_to_save_file)
            return true
        }

        // The row id from insertEntry, narrowed to Int, doubles as the notification id, so each
        // stored entry gets its own notification.
        val notificationId = downloadDao.insertEntry(entry).toInt()

        val nm = checkNotNull(context.getSystemService(NotificationManager::class.java))

        val nb = Notification.Builder(context, "jp.example.berrybrowser.channel.DOWNLOAD_STATUS")

        val appIcon = checkNotNull(context.getDrawable(R.drawable.vector_file_download))

        // The drawable is themed against BaseTheme so its theme attributes resolve before it is
        // rasterized into the bitmap icon.
        val dummyTheme = context.resources.newTheme().apply {
            applyStyle(R.style.BaseTheme, true)
        }
        appIcon.applyTheme(dummyTheme)

        nb.setSmallIcon(Icon.createWithBitmap(appIcon.toBitmap()))
            .setAutoCancel(true)
            .setOngoing(false)
            .setContentTitle(download.filename)
            .setContentText(
                context.getString(
                    R.string.finished_to_save_s,
                    formatFileSize(context, download.filesize),
                )
            )
            .setGroup("downloads")
            .setGroupAlertBehavior(Notification.GROUP_ALERT_CHILDREN)

        // Intent on tap
        intentFactory.openIntent(entry)?.let {
            // Set only when openIntent returns an intent; otherwise the notification has no tap
            // action.
            nb.setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        val notification = notificationFactory.build()

        "downloads".also { tag ->
            // Send notification
            nm.notify(tag, notificationId, nb.build())

            // Send a group summary notification
            nm.notify(tag, 0, notification)
        }

        val key = downloadLocation(context, entry)

        // Emitted only on the success path, after both notifications are posted.
        downloadFinished.emit(Pair(key, notificationId))

        return true
    }

    // Named by the download service version whose repository DownloadCancelReceiver casts to DownloadHandler (one
    // class holds both shapes' members): its running downloads are the live registry's (a join).
    /** The running download [id] (the Koin DownloadStore's task), released = cancelled; null when none runs. */
    fun getDownload(id: Int?): WakeLockHolder? {
        // A null id returns null without touching the registry; the injected DownloadStore is cast
        // to DownloadTaskRegistry to reach getTask.
        val task = (org.koin.java.KoinJavaComponent.get<DownloadStore>(DownloadStore::class.java) as DownloadTaskRegistry).getTask(id ?: return null)
        return task?.let { WakeLockHolder(it::cancel) }
    }
}
