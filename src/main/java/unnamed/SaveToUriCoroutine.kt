/*
 * Writes the prepared bookmark data to a content URI. It then posts a BookmarkExport event on the
 * event bus and returns SUCCEEDED or FAILED.
 */
package unnamed

import android.net.Uri
import java.io.IOException
import java.io.OutputStream
import timber.log.Timber

class SaveToUriCoroutine(var provider: ComponentBundle, var uri: Uri) {
    suspend fun run(): ImportResult {
        val startTime: Long = ElapsedTimer.elapsedNanos()
        val holder: BookmarkRootHolder = (provider.config as BookmarkRootHolder)
        // prepare must run before holder.data is read for writing.
        holder.prepare()
        try {
            val stream: OutputStream? = RangeUtils.openOutputStream(provider.context.contentResolver, uri, null)
            OutputWriter(stream).use { it.write(holder.data) }
        } catch (e: IOException) {
            Timber.i(e)
            // On an I/O error the event carries no size.
            val elapsed: Long = ia5.b(startTime)
            (provider.settings as EventBus).post(BookmarkExport(ImportResult.FAILED, null, elapsed))
            return ImportResult.FAILED
        }
        // The size is read back from the URI only after use has closed the writer, and it may be
        // null.
        val size: Long? = RangeUtils.fileSize(provider.context.contentResolver, uri)
        val elapsed: Long = ia5.b(startTime)
        (provider.settings as EventBus).post(BookmarkExport(ImportResult.SUCCEEDED, size, elapsed))
        return ImportResult.SUCCEEDED

    }
}
