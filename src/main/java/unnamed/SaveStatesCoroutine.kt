/*
 * Serializes the filter list states as a JSON array to filter_list/states.json through an
 * AtomicFile, holding the repository's mutex for the whole write. Data goes to the stream from
 * startWrite and replaces the stored file only at finishWrite, so a failed write leaves the
 * earlier file in place.
 */
package unnamed

import androidx.core.util.AtomicFile
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream
import timber.log.Timber

suspend fun SaveStatesCoroutine(
    repository: HistoryStore3,
    items: ArrayList<FilterListEntityState>
) {
    val dir = (repository.dataStore as FileCache).getDirectory("filter_list")
    val file = dir.resolve("states.json")

    val atomicFile = AtomicFile(file)
    // The stream is declared outside the try so the finally block can reach it, and it stays null
    // if startWrite itself throws.
    var stream: FileOutputStream? = null
    repository.mutex.withLock {
        // A missing file is ignored, I/O and serialization errors are logged, and none of them is
        // rethrown to the caller.
        try {
            stream = atomicFile.startWrite()

            @OptIn(ExperimentalSerializationApi::class)
            JsonDefaults.json.encodeToStream(
                serializer = ListSerializer(FilterListEntityState.serializer()),
                value = items,
                stream = stream!!
            )

            atomicFile.finishWrite(stream)
            stream = null
        } catch (e: FileNotFoundException) {
        } catch (e: IOException) {
            Timber.w(e)
        } catch (e: SerializationException) {
            Timber.w(e)
        } finally {
            // Null after a successful write, so this only discards a failed one
            atomicFile.failWrite(stream)
        }
    }
}
