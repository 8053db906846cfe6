/*
 * Saves a list of entries as JSON to the request's file through an AtomicFile, so a failed write
 * leaves the previous file in place. Only after the write is committed does it put the list in the
 * provider's cache, add the request to AppState.savedStores and emit the request through the
 * shared instance. A failure before the commit discards the partial write; I/O and serialization
 * errors are logged and swallowed, while any other throwable is rethrown.
 */
package unnamed

import androidx.core.util.AtomicFile
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream
import timber.log.Timber

class ListFileSerializer internal constructor(
    private val request: FileParams,
    private val provider: Coordinator,
    private val entries: List<Any?>,
) {
    internal suspend fun run() {
        val listType = request.type()
        // Only type 2 is accepted; any other type throws IllegalArgumentException.
        require(listType == 2)
        val file = provider.fileFor(request)
        val atomic = AtomicFile(file)
        var stream: FileOutputStream? = null
        try {
            val stream2 = atomic.startWrite()
            stream = stream2
            val json = provider.format()
            json.encodeToStream(ListSerializer(IdPolymorphicSerializer), entries, stream2)
            atomic.finishWrite(stream2)
            // the write is committed, so later failures have nothing to roll back
            stream = null
            val map = provider.cache
            map.put(request.key, ActionListEntry(entries))
            AppState.savedStores = AppState.savedStores + request
            SharedInstances.instance.emitInternal(request)
        } catch (e: FileNotFoundException) {
            atomic.failWrite(stream)
        } catch (e: IOException) {
            Timber.w(e)
            atomic.failWrite(stream)
        } catch (e: SerializationException) {
            Timber.w(e)
            atomic.failWrite(stream)
        } catch (th: Throwable) {
            atomic.failWrite(stream)
            throw th
        }
    }
}
