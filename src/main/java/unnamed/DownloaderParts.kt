// The Kotlin download service's (downloader/service/DownloadService.kt) parts that no file holds, written from its calls:
// its listener interfaces, downloaders, binder, stop receiver and value providers. Joins say what they
// stand for on their own line.
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.net.Uri
import android.os.Binder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import jp.prideto.berrybrowser.downloader.service.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/** What the Kotlin download service hears about its items; each event launches its log/store/notify jobs. */
interface DownloadItemListener {
    fun onItemAdded(downloadItem: DownloadItem)
    fun onItemStopped(downloadItem: DownloadItem, reason: Int)
    fun onItemUpdated(downloadItem: DownloadItem)
    fun onItemCompleted(downloadItem: DownloadItem)
    fun onItemRemoved(downloadItem: DownloadItem)
}

/** What a downloader reports to the service that runs it (the service is both). */
interface DownloaderCallback {
    fun onItemUpdated(downloadItem: DownloadItem)
    fun onItemCompleted(downloadItem: DownloadItem)
    fun onItemStopped(downloadItem: DownloadItem, reason: Int)
}

/** The service's Koin bean that its downloaders are made with: the storage they write through and the app's HTTP client. */
class DownloaderFactory(@JvmField val storageAccess: Context, @JvmField val httpClient: OkHttpClient)

/**
 * One download of the Kotlin service (its `Downloader`): reads [open]'s source into a temp file (the built
 * DownloadTempStorage), moves it into the item's folder under its name when done and reports to [callback]: progress
 * (at most twice a second), then status 4 (finished) and completion, or a stop with its reason (failed / cancelled).
 */
abstract class ItemDownloader(
    private val storageAccess: Context,
    @JvmField protected val item: DownloadItem,
    private val callback: DownloaderCallback,
) {
    @Volatile
    private var cancelled = false

    /** The source's stream and its length (-1 when unknown). */
    protected abstract fun open(): Pair<InputStream, Long>

    fun cancel() {
        cancelled = true
    }

    suspend fun start() {
        val storage = DownloadTempStorage(item, storageAccess, 9, false)
        val progress = StrokePool2(500)
        item.status = STATUS_RUNNING
        val reason = withContext(Dispatchers.IO) {
            try {
                val (input, length) = open()
                if (length >= 0) item.contentLength = length
                input.use { source ->
                    storage.output().use { out ->
                        val buffer = ByteArray(8192)
                        while (!cancelled) {
                            val n = source.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            item.transferredBytes += n
                            if (progress.ready()) callback.onItemUpdated(item)
                        }
                    }
                }
                if (cancelled) REASON_CANCELED
                else {
                    val uri = storage.moveTo(requireNotNull(item.directory), item.fileName, item.mimeType ?: "application/octet-stream")
                        ?: throw IOException("Cannot write into " + item.directory)
                    item.fileUri = uri.toString()
                    0
                }
            } catch (e: IOException) {
                AppLog.tree.error(e)
                REASON_FAILED
            }
        }
        if (reason == 0) {
            item.status = STATUS_FINISHED
            callback.onItemUpdated(item)
            callback.onItemCompleted(item)
        } else {
            storage.file.delete()
            item.status = if (reason == REASON_CANCELED) STATUS_CANCELED else STATUS_FAILED
            callback.onItemStopped(item, reason)
        }
    }

    companion object {
        // GUESS: the item codes of this service (the file names only 4, whose update runs the finishing job).
        const val STATUS_RUNNING = 1
        const val STATUS_FINISHED = 4
        const val STATUS_FAILED = 5
        const val STATUS_CANCELED = 6
        const val REASON_FAILED = 1
        const val REASON_CANCELED = 2
    }
}

/** http(s) downloads: a GET with the item's User-Agent and Referer over the app's OkHttpClient. */
class HttpDownloader(storageAccess: Context, private val httpClient: OkHttpClient, item: DownloadItem, callback: DownloaderCallback) :
    ItemDownloader(storageAccess, item, callback) {
    override fun open(): Pair<InputStream, Long> {
        val request = try { Request.Builder().url(item.url) } catch (e: IllegalArgumentException) { throw IOException(e) }
        if (!item.userAgent.isNullOrEmpty()) request.header("User-Agent", item.userAgent)
        if (!item.referer.isNullOrEmpty()) request.header("Referer", item.referer)
        val response = httpClient.newCall(request.build()).execute()
        val body = response.body
        if (!response.isSuccessful || body == null) {
            response.close()
            throw IOException("HTTP " + response.code + " for " + item.url)
        }
        return body.byteStream() to body.contentLength()
    }
}

/** file: URL downloads: a copy of the local file. */
class FileDownloader(storageAccess: Context, item: DownloadItem, callback: DownloaderCallback) :
    ItemDownloader(storageAccess, item, callback) {
    override fun open(): Pair<InputStream, Long> {
        val file = File(requireNotNull(Uri.parse(item.url).path))
        return FileInputStream(file) to file.length()
    }
}

/** The Kotlin service's binder: hands the bound service over. */
class DownloadBinder(@JvmField val service: DownloadService) : Binder()

/** The Kotlin service's receiver: its progress notifications' cancel broadcast stops the service, whose onDestroy cancels the downloads. */
class DownloadBroadcastReceiver(private val service: Service) : BroadcastReceiver() {
    fun register(context: Context) {
        ContextCompat.registerReceiver(context, this, IntentFilter(ACTION_CANCEL), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onReceive(context: Context, intent: Intent) {
        service.stopSelf()
    }

    companion object {
        const val ACTION_CANCEL = "jp.prideto.berrybrowser.downloader.service.action.CANCEL"
    }
}

/** The service's `by lazy` system services: 0 the NotificationManager, 1 the PowerManager. */
class ServiceValueProvider(private val service: Service, private val kind: Int) : () -> Any {
    override fun invoke(): Any = requireNotNull(
        if (kind == 0) service.getSystemService(NotificationManager::class.java) else service.getSystemService(PowerManager::class.java)
    )
}

/** The service's LOGGER companion value (R8's merged companions; nothing reads it). */
class SharedCompanions(@JvmField val owner: Any?, @JvmField val kind: Int)

/** Stands for androidx.core.app.NotificationChannelGroupCompat's fields, as DownloadService.kt reads them. */
class ChannelGroupSpec(@JvmField val id: String) {
    @JvmField var name: CharSequence? = null
    @JvmField var description: String? = null
}

/** Stands for androidx.core.app.NotificationChannelCompat's fields, as DownloadService.kt reads them. */
class ChannelSpec(@JvmField val id: String, @JvmField val importance: Int) {
    @JvmField var name: CharSequence? = null
    @JvmField var groupId: String? = null
    @JvmField var sound: Uri? = android.provider.Settings.System.DEFAULT_NOTIFICATION_URI
    @JvmField var audioAttributes: AudioAttributes? = Notification.AUDIO_ATTRIBUTES_DEFAULT
}

/**
 * Stands for androidx.core.app.NotificationCompat.Builder, as DownloadService.kt calls it: [notification] is the
 * builder's template notification (its small icon is set there) and [priority] its priority; forwards to the library.
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
    @JvmField val notification = Notification()
    var priority: Int
        get() = builder.priority
        set(value) {
            builder.setPriority(value)
        }

    fun setContentTitle(title: CharSequence?): NotificationBuilder = apply { builder.setContentTitle(title) }

    fun build(): Notification = builder.setSmallIcon(notification.icon).build()
}

/** The Kotlin service's log (AppLog.tree.error): the app's error log, Logger (Timber). */
object AppLog {
    @JvmStatic
    val tree: Logger get() = Logger
}

/** The Kotlin service's injected job scope: the application's scope (AppScope), under the name it is looked up by. */
typealias DispatchScope = AppScope
