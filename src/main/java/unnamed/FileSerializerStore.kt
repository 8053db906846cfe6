/*
 * Reads a value of T from one file through a serializer and falls back to the serializer's default
 * when the file is missing; after close, reads are refused.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

internal open class FileSerializerStore<T : Any>(
    private val file: File,
    private val serializer: DataStoreSerializer<T>
) : CloseableScope {
    private val closed = AtomicBoolean(false)

    open suspend fun readData(): T {
        // Any read after close() fails with IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }

        return try {
            file.inputStream().use { inputStream ->
                serializer.readFrom(inputStream)
            }
        } catch (ex: FileNotFoundException) {
            // If the file exists, reading is tried once more and a second failure propagates; only
            // an absent file gives the default.
            if (!file.exists()) {
                return serializer.getDefaultValue()
            } else {
                val inputStream = file.inputStream()
                return inputStream.use { serializer.readFrom(it) }
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
