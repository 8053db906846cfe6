package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.serialization.SerializationException
import timber.log.Timber

/**
 * Writes [entries] to the file resolved for [toolbar] and records [toolbar] in the registry.
 * A failed write is rolled back; I/O and serialization errors are logged.
 */
suspend fun writeCacheFile(dao: ToolbarDao, toolbar: ToolbarButton, entries: List<ButtonEntry>) {
    val file = dao.resolveFile(toolbar)
    val writer = AtomicFileUtils(file)
    var fos: FileOutputStream? = null
    try {
        fos = writer.startWrite()
        JsonStreams.encodeTo(dao.json, ListSerializer2(ButtonEntry.serializer()), entries, fos)
        writer.finishWrite(fos)
        // The toolbar is recorded only after finishWrite succeeds, so a failed write never lands
        // in the registry.
        FilterRegistry.entries = FilterRegistry.entries + toolbar
    } catch (e: FileNotFoundException) {
        // A missing file is rolled back without logging. fos is still null if startWrite threw.
        writer.abort(fos)
    } catch (e: IOException) {
        Timber.w(e)
        writer.abort(fos)
    } catch (e: SerializationException) {
        Timber.w(e)
        writer.abort(fos)
    } catch (e: Throwable) {
        // Other throwables, including cancellation, abort the partial write before being rethrown.
        writer.abort(fos)
        throw e
    }
}
