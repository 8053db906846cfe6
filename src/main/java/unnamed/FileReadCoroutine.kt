/*
 * Reads a value from a file, or runs a StorageTask with a sync manager, depending on which public
 * constructor built the instance. The private primary constructor means that either input is set,
 * or both syncManager and store are set.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

class FileReadCoroutine private constructor(
    private val input: CloseableFileHandle?,
    private val syncManager: SyncManager?,
    private val store: DataStoreScope2?
) {

    constructor(input: CloseableFileHandle) : this(input, null, null)

    constructor(syncManager: SyncManager, store: DataStoreScope2) : this(null, syncManager, store)

    suspend fun run(): Any? {
        if (input != null) {
            val file = input.file
            val config = input.config
            // The use block closes the stream even when config.read throws.
            return try {
                FileInputStream(file).use { stream ->
                    config.read(stream)
                }
            } catch (e: FileNotFoundException) {
                // The first attempt failed; retry only when the file really exists, else fall back to the default.
                if (file.exists()) {
                    try {
                        FileInputStream(file).use { stream ->
                            config.read(stream)
                        }
                    } catch (error: Exception) {
                        // A second FileNotFoundException is rewrapped with the parent directory;
                        // any other error is rethrown as is.
                        throw if (error is FileNotFoundException) FileErrors.wrapNotFound(file.parent, error) else error
                    }
                } else {
                    config.defaultValue()
                }
            }
        }

        // This point is reached only when input is null, so both fields come from the second
        // constructor.
        val manager = syncManager!!
        val scope = store!!
        val sink = scope.result

        // The outcome, value or failure, is handed to the sink instead of being thrown.
        return sink.completeWith(runCatching {
            // The manager is added to the scope's context for the task. run returns completeWith's
            // Boolean, which is true only if this call completed the sink.
            val flow = scope.context.plus(manager)
            withContext(flow, StorageTask(manager, scope, null, null))
        })
    }
}
