/*
 * Writes the filter list entry states as JSON to filter_list/states.json. It holds the context's
 * mutex so other holders of that lock do not run at the same time. The write follows
 * JsonFileStore's start, finish and fail steps. A missing target is ignored, and IO and
 * serialization errors are logged as warnings, so none of these escape save.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import timber.log.Timber

class StatesSaver(
    private val context: StatesContext,
    private val entries: List<FilterListEntityState>,
) {
    suspend fun save() {
        val dir = context.fileCacheProvider.file("filter_list")
        val file = dir.resolve("states.json")
        val store = JsonFileStore(file)
        var stream: FileOutputStream? = null

        // The lock covers the whole write, including the fail step in finally.
        context.mutex.withLock {
            try {
                val out = store.startWrite()
                // This tracks a stream that has been opened but not finished.
                stream = out
                JsonStreams.encodeToStream(
                    JsonProvider.cachedDispatcher(),
                    ClassSerializer(FilterListEntityState.serializer()),
                    entries,
                    out,
                )
                store.finishWrite(out)
                // Cleared after finishing, so finally passes null on success.
                stream = null
            } catch (e: FileNotFoundException) {
                // the target cannot be opened, so nothing is saved
            } catch (e: IOException) {
                Timber.w(e)
            } catch (e: SerializationException) {
                Timber.w(e)
            } finally {
                // a stream still set here was not finished and is discarded
                store.failWrite(stream)
            }
        }
    }
}
