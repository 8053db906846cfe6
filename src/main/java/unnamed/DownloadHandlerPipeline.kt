// DownloadHandler's save pipeline: the names its download() uses and no file declares, written
// onto the download engine's form (DownloadTask runs its client as its suspend function, as DownloadRetryHandler is run
// for the registry's downloads). A file: or data: URL is read by its source, written by DownloadWriter into the public
// Downloads folder (StorageRoots' primary root) and checked by DownloadValidator; then the handler records it.
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.webkit.URLUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

/** Where a save reads its bytes from. */
interface UrlSaveSource {
    fun open(): InputStream
}

/** A file: URL: the file itself. */
class FileUrlSource(val request: DownloadRequest) : UrlSaveSource {
    override fun open(): InputStream = File(requireNotNull(Uri.parse(request.url).path)).inputStream()
}

/** A data: URL that writeDataUrl put into a temp file ([DownloadRequest.url] is that file): its decoded data; its media
 *  type becomes the request's content type when it has none. */
class DataUrlSource(val request: DownloadRequest) : UrlSaveSource {
    override fun open(): InputStream {
        val text = File(requireNotNull(Uri.parse(request.url).path)).readText().trim().removePrefix("\"").removeSuffix("\"")
        val comma = text.indexOf(',')
        if (!text.startsWith("data:", ignoreCase = true) || comma < 0) throw IOException("Not a data: URL")
        val header = DataUrl.parse(text.substring(5, comma))
        if (request.contentType.isNullOrEmpty()) request.contentType = header.mimeType
        val data = text.substring(comma + 1)
        val bytes = try {
            if (header.base64) Base64.decode(data, Base64.DEFAULT) else percentDecodeBytes(data)
        } catch (e: IllegalArgumentException) {
            throw IOException(e)
        }
        return ByteArrayInputStream(bytes)
    }
}

/** Writes a save into the public Downloads folder under the request's name (else one guessed from the URL, the
 *  Content-Disposition and the type; a free name is taken), and sets the request's filename, filesize and outputFile. */
class DownloadWriter(val request: DownloadRequest, val context: Context) {
    fun write(input: InputStream) {
        val folder = File(requireNotNull(StorageRoots.primaryRoot().path)).apply { mkdirs() }
        val name = request.filename ?: URLUtil.guessFileName(request.url, request.contentDisposition, request.contentType)
        val base = name.substringBeforeLast('.')
        var file = File(folder, name)
        var n = 1
        while (file.exists()) file = File(folder, "$base-${n++}${name.removePrefix(base)}")
        request.filesize = file.outputStream().use { input.copyTo(it) }
        request.filename = file.name
        request.outputFile = Uri.fromFile(file).toString()
    }
}

/** Checks that the written file is there with every byte. */
class DownloadValidator {
    fun validate(request: DownloadRequest): Boolean {
        val path = request.outputFile?.let { Uri.parse(it).path } ?: return false
        val file = File(path)
        return file.isFile && file.length() == request.filesize
    }
}

/** The client DownloadTask(request, source, writer, validator, onSaved) runs: source -> writer -> validator on IO;
 *  [onSaved] once the file is there (an IO failure leaves it unsaved). */
class DownloadSavePipeline(
    val request: DownloadRequest,
    val source: UrlSaveSource,
    val writer: DownloadWriter,
    val validator: DownloadValidator,
    val onSaved: () -> Unit,
) : suspend (DownloadTask) -> Unit {
    override suspend fun invoke(task: DownloadTask) {
        val saved = withContext(Dispatchers.IO) {
            try {
                source.open().use { writer.write(it) }
                validator.validate(request)
            } catch (e: IOException) {
                Timber.w(e)
                false
            }
        }
        task.fileName = request.filename
        task.filePath = request.outputFile
        task.bytesDownloaded = request.filesize
        if (saved) onSaved()
    }
}

/** What DownloadHandler records of each save, successful or not (the method, the file and where it came from). */
class HistoryRecord(
    val method: String,
    val filename: String?,
    val filesize: Long,
    val mimeType: String?,
    val outputFile: String?,
    val url: String?,
    val reason: String?,
)

/** DownloadDao.insert under DownloadHandler's name: the new row's id. */
suspend fun DownloadDao.insertEntry(entry: DownloadEntity): Long = insert(entry) as Long

/** Where a saved download is (the key DownloadHandler emits with its notification id): its file, else its folder. */
fun downloadLocation(context: Context, entry: DownloadEntity): String = entry.fileUri ?: entry.destination

/** DownloadHandler's finished saves: (location, notification id). No file collects them yet. */
val downloadFinished = MutableSharedFlow<Pair<String, Int>>(extraBufferCapacity = 16)

/** A running download as DownloadCancelReceiver holds it: [release] stops it. */
fun interface WakeLockHolder {
    fun release()
}
