/*
 * Finishes a download: it publishes the written file, picks a non-conflicting final name at the
 * destination and has the sink adopt it. It then copies the resulting name, size and location into
 * the download task. finish fills filePath and cleanUp releases the accessor and clears it again,
 * and blocking storage calls run on Dispatchers.IO.
 */
package unnamed

import android.content.ContentResolver
import android.media.MediaScannerConnection
import android.net.Uri
import jp.prideto.berrybrowser.downloader.model.AbortException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Завершаем загрузку: фиксируем файл, определяем итоговое имя в [destination],
 * создаём файл и записываем в [download] имя, размер и путь.
 * Если файл создать не удалось, бросаем [AbortException].
 */
internal class DownloadFinalizer(
    private val download: DownloadTask,
    private val destination: UriSource,
    private val source: FileAccessor,
) {

    @Throws(AbortException::class)
    suspend fun finish() {
        // Mode 0 clears the pending flag on IO; other modes request a media scan, but only for
        // file-scheme URIs.
        when (source.mode) {
            0 -> {
                withContext(Dispatchers.IO) {
                    source.setPending(false)
                }
            }

            else -> {
                if (source.source.scheme == ContentResolver.SCHEME_FILE) {
                    val path = UriFiles.toFile(source.source).path
                    // The scan passes no MIME types and no completion callback, so nothing waits
                    // for it.
                    MediaScannerConnection.scanFile(
                        source.context.applicationContext,
                        arrayOf(path),
                        null,
                        null
                    )
                }
            }
        }
        var name = download.fileName
        // Kinds 0 and 1 ask the destination for a unique file or document name; any other kind
        // keeps the current name.
        name = when (destination.kind) {
            0 -> withContext(Dispatchers.IO) {
                destination.uniqueFileName(name)
            }

            1 -> withContext(Dispatchers.IO) {
                destination.uniqueDocumentName(name)
            }

            else -> name
        }
        download.fileName = name
        // If the sink cannot adopt the name with the MIME type, the download aborts with
        // SINK_ERROR, and the name set just above stays on the task.
        if (!source.uniquify(download.mimeType, download.fileName)) {
            throw AbortException(AbortReason.SINK_ERROR)
        }
        // The sink's display name may differ from the one requested, so it replaces fileName, and
        // a null name also aborts.
        download.fileName = source.displayName() ?: throw AbortException(AbortReason.SINK_ERROR)
        val size = when (source.mode) {
            0 -> {
                val contentResolver = source.context.contentResolver
                SuspendHelpers.querySize(contentResolver, source.location as Uri)
            }

            else -> withContext(Dispatchers.IO) {
                source.fileLength()
            }
        }
        // A size that cannot be determined is stored as -1 rather than null.
        download.bytesDownloaded = size ?: -1L
        // filePath holds the source URI as a string, and cleanUp later sets it back to null.
        download.filePath = source.source.toString()
    }

    /**
     * Освобождаем [source] и сбрасываем путь в [download].
     */
    suspend fun cleanUp() {
        source.release()
        download.filePath = null
    }
}
