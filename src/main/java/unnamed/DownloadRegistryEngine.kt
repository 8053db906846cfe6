// DownloadTaskRegistry's download engine: the four parts startDownload builds for a row and hands
// to DownloadTask, which runs the last one as its suspend function. In no file; only what the registry and the two
// download services (their DownloadJobCallbacks / DownloadEventListener) need. The HTTP fetch goes through okhttp.
package unnamed

import android.content.Context
import android.net.Uri
import jp.prideto.berrybrowser.download.model.DownloadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.coroutineContext

/** Opens the GET of [item] (its User-Agent and Referer) and tells its length and MIME type. [httpClient] is the registry's
 *  Koin MimeLookup bean (member-less); [code] is the registry's 19, which no caller reads. */
class DownloadMetadataProvider(
    val item: DownloadItem,
    val settings: DownloadSettings,
    val httpClient: MimeLookup,
    val code: Int,
) {
    fun open(): Response {
        val request = try { Request.Builder().url(item.url) } catch (e: IllegalArgumentException) { throw IOException(e) }
        if (!item.userAgent.isNullOrEmpty()) request.header("User-Agent", item.userAgent)
        if (!item.referer.isNullOrEmpty()) request.header("Referer", item.referer)
        return client.newCall(request.build()).execute()
    }

    /** The server's MIME type (without parameters), else the item's. */
    fun mimeType(response: Response): String? =
        response.body?.contentType()?.let { "${it.type}/${it.subtype}" } ?: item.mimeType

    private companion object {
        val client = OkHttpClient()
    }
}

/** The download's temp file in the cache dir (one per download id), copied into the destination folder when done.
 *  [code] is the registry's 9 and [resume] its false: a resumed download appends to what the file holds. */
class DownloadTempStorage(val item: DownloadItem, val context: Context, val code: Int, val resume: Boolean) {
    val file: File get() = File(File(context.cacheDir, "downloads").apply { mkdirs() }, "download_${item.id}.tmp")

    fun output(): FileOutputStream = FileOutputStream(file, resume)

    /** Copies the temp file into [destination] (a file: path or a picked tree URI, DownloadFile.restore's form) as [name];
     *  returns the new file's URI, or null when the folder can't be opened. */
    fun moveTo(destination: String, name: String, mimeType: String): Uri? {
        val folder = DownloadFile.restore(context, destination) ?: return null
        // A file: folder's createFile adds the type's extension to the name again (report.txt.txt): the file is named as given.
        val target = folder.findFile(name) ?: (if (folder.uri.scheme == "file") androidx.documentfile.provider.DocumentFile.fromFile(File(folder.uri.path!!, name))
            else folder.createFile(mimeType, name)) ?: return null
        // A file: folder is written directly (as DownloadFile.getDocumentFile reads one), a picked tree through the resolver.
        val out = if (target.uri.scheme == "file") FileOutputStream(File(requireNotNull(target.uri.path)))
            else context.contentResolver.openOutputStream(target.uri, "wt") ?: return null
        out.use { stream -> file.inputStream().use { it.copyTo(stream) } }
        file.delete()
        return target.uri
    }
}

/** DownloadTaskRegistry's progress debouncer StrokePool(14): lets a progress report through once [intervalMillis] have
 *  passed since the last one (StrokePool stays the ink stand-in's update pool). */
class StrokePool2(val intervalMillis: Int) {
    private var last = 0L

    fun ready(now: Long = System.currentTimeMillis()): Boolean {
        if (now - last < intervalMillis) return false
        last = now
        return true
    }
}

/** Runs one download (DownloadTask.run invokes it): GET -> temp file -> destination, reporting to the service that
 *  started it; an IO failure is retried up to [MAX_RETRIES] times (DownloadJobCallbacks.onRetry), then reported failed. */
class DownloadRetryHandler(
    val item: DownloadItem,
    val metadata: DownloadMetadataProvider,
    val storage: DownloadTempStorage,
    val debouncer: StrokePool2,
    val listener: DownloadQuery2,
) : suspend (DownloadTask) -> Unit {
    override suspend fun invoke(task: DownloadTask) {
        (listener as? DownloadEventListener)?.onDownloadStarted(item)
        var attempt = 0
        while (true) {
            try {
                fetch(task)
                item.status = DownloadStatus.COMPLETED.ordinal
                (listener as? DownloadEventListener)?.onDownloadCompleted(item)
                (listener as? DownloadJobCallbacks)?.onDownloadCompleted(item)
                return
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                // Cancelled (DownloadTask.cancel: the notification's cancel): the service records the end, then it unwinds.
                item.status = DownloadStatus.CANCELED.ordinal
                (listener as? DownloadJobCallbacks)?.onDownloadFinished(item)
                throw e
            } catch (e: IOException) {
                if (attempt++ < MAX_RETRIES && !task.cancelled) {
                    (listener as? DownloadJobCallbacks)?.onRetry(item)
                    continue
                }
                item.status = DownloadStatus.FAILED.ordinal
                (listener as? DownloadEventListener)?.onDownloadFailed(item)
                (listener as? DownloadJobCallbacks)?.onDownloadFailed(item)
                return
            }
        }
    }

    private suspend fun fetch(task: DownloadTask) = withContext(Dispatchers.IO) {
        // A fresh temp file (no resume) starts the count again on each attempt.
        if (!storage.resume) item.transferredBytes = 0
        metadata.open().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("No body")
            val length = body.contentLength()
            if (length >= 0) {
                item.contentLength = length
                item.estimatedBytes = length
                task.totalBytes = length
            }
            storage.output().use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        coroutineContext.ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        item.transferredBytes += n
                        task.bytesDownloaded = item.transferredBytes
                        if (debouncer.ready()) (listener as? DownloadJobCallbacks)?.onDownloadUpdated(item)
                    }
                }
            }
            val entity = task.entity ?: return@use
            val mime = metadata.mimeType(response) ?: entity.mimeType
            task.filePath = storage.moveTo(entity.destination, entity.name, mime)?.toString()
                ?: throw IOException("Destination not writable: ${entity.destination}")
        }
    }

    private companion object {
        const val MAX_RETRIES = 3
    }
}
