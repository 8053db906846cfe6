/*
 * Reads stored data and returns it as one state with its hash code and a version from the updater.
 * Direct reads skip the sync manager; otherwise the read runs inside its readData, and the updater
 * gets the lock flag that readData passes. Corrupt data is replaced through the corruption
 * handler. A failure during that recovery is attached to the original error, which is then
 * rethrown.
 */
package unnamed

import androidx.datastore.core.CorruptionException

class DataStoreReader(
    private val fromFile: Boolean,
    private val holder: DataStoreHolder,
    private val updater: suspend (Boolean) -> Int
) {
    suspend fun read(): DataStoreState {
        try {
            if (fromFile) {
                val data = trace("DataStore.readDataFromFileOrDefault", null) {
                    holder.readDataFromFileOrDefault()
                }
                return DataStoreState(data.hashCode(), updater(fromFile), data)
            }
            return holder.syncManager.readData { locked ->
                val data = holder.readDataFromFileOrDefault()
                DataStoreState(data.hashCode(), updater(locked), data)
            }
        } catch (e: CorruptionException) {
            // The handler supplies replacement data, and the file is then reread under the lock
            // unless reading directly; when it is still corrupt, the replacement is written.
            var newData = holder.corruptionHandler.handleCorruption(e)
            // Every path through recover that completes assigns this, so the zero is never
            // returned.
            var version = 0
            try {
                val recover: suspend () -> Unit = {
                    try {
                        newData = holder.readDataFromFileOrDefault()
                        version = updater(fromFile)
                    } catch (stillCorrupt: CorruptionException) {
                        // Here the version comes from the write rather than from the updater.
                        version = holder.writeData(newData, true)
                    }
                }
                if (fromFile) {
                    recover()
                } else {
                    holder.syncManager.lock { recover() }
                }
            } catch (writeError: Throwable) {
                e.addSuppressed(writeError)
                throw e
            }
            return DataStoreState(newData.hashCode(), version, newData)
        }
    }
}
