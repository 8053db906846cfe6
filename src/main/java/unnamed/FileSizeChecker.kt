package unnamed

import jp.prideto.berrybrowser.R

import android.net.Uri
import java.io.IOException
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Imports the bookmark file at [uri] below [parentId] and reports the result on the importer's bus.
 */
class FileSizeChecker(
    private val importer: BookmarkImporter,
    private val uri: Uri,
    private val parentId: Long?,
) {

    suspend operator fun invoke(): ImportResult {
        val bus = importer.bus
        val context = importer.context
        val start = TimeSource.Monotonic.markNow()

        // A null size means it is unknown, and the file is then read regardless of the limit.
        val size = context.contentResolver.fileSize(uri)
        // Files over 10 MiB are not read
        if (size != null && size > 10485760L) {
            return ImportResult.INVALID_FILE.also {
                bus.post(FileResultRejected(it, null, start.elapsedNow()))
            }
        }

        val fileInfo = BookmarkItem("")
        try {
            val inputStream = context.contentResolver.requireInputStream(uri)
            // use closes the reader even when reading throws.
            BookmarkReader(inputStream).use { it.readInto(fileInfo) }
        } catch (e: IOException) {
            Timber.i(e)
            return ImportResult.FAILED.also {
                bus.post(FileResultSuccess(it, size, start.elapsedNow()))
            }
        } catch (e: IllegalStateException) {
            Timber.i(e)
            return ImportResult.INVALID_FILE.also {
                bus.post(FileResultSuccess(it, size, start.elapsedNow()))
            }
        }

        fileInfo.title = readTitle()
        withContext(Dispatchers.Main) {
            importer.addBookmarks(parentId, fileInfo)
        }
        // The repository is refreshed before the change and import events are emitted.
        importer.repository.refresh()
        BookmarkEvents.changed.emit(Unit)
        BookmarkEvents.imported.emit(Unit)
        return ImportResult.SUCCEEDED.also {
            bus.post(FileResultSuccess(it, size, start.elapsedNow()))
        }
    }

    /** File name without its extension, or the default title when the name is unknown. */
    private suspend fun readTitle(): String {
        val name = importer.context.contentResolver.displayName(uri)
        return if (name != null) {
            // Cuts at the last dot: "my.bookmarks.html" gives "my.bookmarks", and ".html" gives an empty
            // title.
            val dotIndex = name.lastIndexOf('.')
            if (dotIndex != -1) {
                name.substring(0, dotIndex)
            } else {
                name
            }
        } else {
            importer.context.getString(R.string.gfp_bookmark)
        }
    }
}
