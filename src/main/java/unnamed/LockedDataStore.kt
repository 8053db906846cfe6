package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Applies updates to the data held in [dataHolder] under [mutex] as long as [initState]
 * does not report that initialization is complete, writing each changed value through [writer].
 */
class LockedDataStore(
    val mutex: Mutex,
    val initState: BooleanHolder,
    val dataHolder: SynchronizedHolder,
    val writer: DataWriter
) {
    /**
     * Runs [block] against the current data under the mutex, writes the result if it differs,
     * and returns the current data. Throws once initialization is complete.
     */
    suspend fun updateData(block: AppWidgetCoroutine): Any? {
        return this.mutex.withLock {
            // The check runs inside the lock, so it and the update form one step with respect to
            // other updateData calls.
            if (this.initState.value) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val data = this.dataHolder.value
            val newData = block.invoke(data)
            // An equal result skips the write entirely.
            if (newData != this.dataHolder.value) {
                // Written before the holder changes, so if setData throws, the holder keeps the
                // old value.
                this.writer.setData(newData, false)
                this.dataHolder.value = newData
            }
            this.dataHolder.value
        }
    }
}
