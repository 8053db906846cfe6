/*
 * Writes the pattern list as JSON to pattern_match.json in the settings directory through an
 * AtomicFile. On success, finishWrite commits the file and the method returns. A missing-file, IO
 * or serialization error rolls the write back with failWrite. Any other throwable also rolls back
 * and is then rethrown.
 */
package unnamed

import androidx.core.util.AtomicFile
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.encodeToStream
import timber.log.Timber

@Suppress("BlockingMethodInNonBlockingContext")
class PatternMatchExporter(
    private val owner: ItemSource,
    private val patterns: List<PatternMatch>,
) {
    @OptIn(ExperimentalSerializationApi::class)
    suspend fun export(scope: CoroutineScope) {
        val file = owner.storage.getDir("settings").resolve("pattern_match.json")
        val atomicFile = AtomicFile(file)
        var output: FileOutputStream? = null
        try {
            try {
                output = atomicFile.startWrite()
                val json = owner.store.value
                json.encodeToStream<List<PatternMatch>>(patterns, output)
                atomicFile.finishWrite(output)
                // Returning here skips the failWrite that follows the outer try.
                return
            } catch (th: FileNotFoundException) {
            } catch (th: IOException) {
                Timber.w(th)
            } catch (th: SerializationException) {
                Timber.w(th)
            }
        } catch (th: Throwable) {
            atomicFile.failWrite(output)
            throw th
        }
        // Reached only after a caught exception. A FileNotFoundException is swallowed without
        // logging.
        atomicFile.failWrite(output)
    }
}
