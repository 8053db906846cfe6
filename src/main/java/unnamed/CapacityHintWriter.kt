/*
 * Writes a CapacityHint as JSON to filter_list/capacity_hint.json in the data store, going through
 * AtomicFile so that a failed write is rolled back instead of being left half-written.
 */
package unnamed

import androidx.core.util.AtomicFile

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.encodeToStream

import timber.log.Timber

context(CacheConfig)
suspend fun CapacityHintWriter(hint: CapacityHint) {
    val dir = this@CacheConfig.dataStore.directory("filter_list")
    val file = dir.resolve("capacity_hint.json")
    val atomicFile = AtomicFile(file)
    var stream: FileOutputStream? = null
    try {
        try {
            stream = atomicFile.startWrite()
            JsonDefaults.json.encodeToStream(hint, stream)
            atomicFile.finishWrite(stream)
            // Returning here skips the final failWrite, so only a committed write ends at this
            // point.
            return
        } catch (e: FileNotFoundException) {
            // Ignored without logging
        } catch (e: IOException) {
            Timber.w(e)
        } catch (e: SerializationException) {
            Timber.w(e)
        }
    } catch (e: Throwable) {
        atomicFile.failWrite(stream)
        throw e
    }
    // Caught I/O, missing-file or serialization errors end here: the partial write is discarded
    // and not rethrown.
    atomicFile.failWrite(stream)
}
