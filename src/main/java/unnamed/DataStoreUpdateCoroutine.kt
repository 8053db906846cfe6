/*
 * Performs a read, transform and write update on a data store, and rejects transforms that mutate
 * the old data in place.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal suspend fun <T> DataStoreHolder.updateDataStore(
    callerContext: CoroutineContext,
    transform: suspend (T) -> T
): T {
    // Reads the current data while holding the write lock.
    val state = readData(true, ReadDataTask(this, null, 3.toByte())) as DataStoreState<*>

    // The transform runs in the caller's context.
    val newData = withContext(callerContext, TransformTask(this, null, transform, state, null))
    // This runs before the comparison, so in-place mutation fails even when the result matches.
    checkUnchangedData(state)
    // An equal result skips the write.
    if (state.data != newData) {
        writeData(newData, true)
    }
    return newData
}

private fun checkUnchangedData(state: DataStoreState<*>) {
    val newDataHash = state.data
        ?.hashCode() ?: 0
    // Null data hashes as 0. A changed hash means the old object was altered.
    if (newDataHash != state.oldHash) {
        error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
}
