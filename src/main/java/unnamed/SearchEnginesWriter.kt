/*
 * Writes the search engine list as JSON to settings/search_engines.json through AtomicFile, so the
 * file is replaced only when finishWrite runs. Errors in an earlier step end in failWrite, which
 * discards the partial write.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import androidx.core.util.AtomicFile
import jp.prideto.berrybrowser.search.model.SearchEngine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream
import kotlinx.serialization.SerializationException
import timber.log.Timber

internal class SearchEnginesWriter(
    private val owner: ObjectHolder,
    private val engines: List<SearchEngine>
) {
    suspend fun write() {
        val settingsDir = (owner.value as FileCache).getDirectory("settings")
        val file = settingsDir.resolve("search_engines.json")
        val atomicFile = AtomicFile(file)
        var stream: FileOutputStream? = null
        try {
            // The inner catches swallow file, I/O and serialization errors and fall through to the
            // failWrite at the end. The outer catch handles every other throwable, including
            // coroutine cancellation: it rolls back and rethrows.
            try {
                stream = atomicFile.startWrite()
                val json = JsonProvider.getJson()
                val serializer = ListSerializer(SearchEngine.serializer())
                json.encodeToStream(serializer, engines, stream)
                atomicFile.finishWrite(stream)
                // Returning here skips the failWrite below, which must run only on failure.
                return
            } catch (e: FileNotFoundException) {
                // Not logged; the partial write is discarded below.
            } catch (e: IOException) {
                Timber.w(e)
            } catch (e: SerializationException) {
                Timber.w(e)
            }
        } catch (e: Throwable) {
            atomicFile.failWrite(stream)
            throw e
        }
        atomicFile.failWrite(stream)
    }

}
