package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.documentfile.provider.DocumentFile
import jp.prideto.berrybrowser.download.model.DownloadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * One running download of DownloadService (download/service): copies the bytes of [openSource] into
 * a new file named after the download in its folder, and tells [listener] of each step. [cancel],
 * [pause] and [stop] end the copy at the next read.
 */
abstract class FileDownloadTask(
    protected val context: Context,
    protected val download: DownloadFile,
    private val listener: DownloadListener,
) {
    /** The opened source: its bytes, length (-1 if unknown) and a file name it gives, if any. */
    class Source(val stream: InputStream, val length: Long, val name: String?)

    @Volatile
    private var endStatus: DownloadStatus? = null

    /** Opens the download's source; runs on an IO thread. */
    @Throws(IOException::class)
    protected abstract fun openSource(): Source

    /** Returns when the download has ended: completed, failed, cancelled or paused. */
    suspend fun start() {
        listener.onDownloadStarted(download)
        val file = try {
            withContext(Dispatchers.IO) { copy() }
        } catch (e: IOException) {
            Timber.w(e)
            null
        }
        val status = endStatus
        when {
            status != null -> {
                download.status = status
                listener.onDownloadInterrupted(download)
            }
            file == null -> {
                download.status = DownloadStatus.FAILED
                listener.onDownloadFailed(download)
            }
            else -> {
                download.status = DownloadStatus.COMPLETED
                listener.onDownloadCompleted(download, file)
            }
        }
    }

    private suspend fun copy(): DocumentFile? {
        val source = openSource()
        source.stream.use { input ->
            download.totalBytes = source.length
            if (source.name != null && !download.namedByUser) {
                download.name = source.name
            }
            val folder = download.getDocumentFile(context) ?: throw IOException("No download folder")
            // A folder given as a file path is written as a plain file under the download's name.
            val isPath = folder.uri.scheme == "file"
            val file = if (isPath) DocumentFile.fromFile(File(folder.uri.path, download.name))
                else folder.createFile(download.mimeType, download.name) ?: throw IOException("Cannot create " + download.name)
            // The folder may have given the file another name (for example "a (1).txt").
            file.name?.let { download.name = it }
            val output = if (isPath) FileOutputStream(file.uri.path)
                else context.contentResolver.openOutputStream(file.uri) ?: throw IOException("Cannot write " + file.uri)
            output.use {
                val buffer = ByteArray(8192)
                // The first read is reported at once, later ones at most every 500 ms.
                var lastUpdate = Long.MIN_VALUE / 2
                while (endStatus == null) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    output.write(buffer, 0, count)
                    download.downloadedBytes += count
                    val now = SystemClock.uptimeMillis()
                    if (now - lastUpdate >= 500) {
                        lastUpdate = now
                        listener.onDownloadUpdated(download)
                    }
                }
            }
            // A cancelled download leaves no partial file; a paused one keeps what it has.
            if (endStatus == DownloadStatus.CANCELED) {
                file.delete()
            }
            return file
        }
    }

    fun cancel() {
        endStatus = DownloadStatus.CANCELED
    }

    fun pause() {
        endStatus = DownloadStatus.PAUSED
    }

    /** The service is going away: the download ends as cancelled. */
    fun stop() {
        cancel()
    }
}
