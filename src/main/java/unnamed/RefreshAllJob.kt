/*
 * Fetches one entity from the given source on Dispatchers.IO and drops a null result. Under the
 * shared mutex, it then hands the result to the update sink, wraps it with the entity's last
 * update time for the save sink and increments the database counter. Jobs sharing that mutex never
 * interleave these steps.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class RefreshAllJob(
    private val repository: SingleCheckboxBinding,
    private val entity: FilterEntity,
    private val source: FilterSource,
    private val lockParam: Mutex,
    private val updateSink: ItemActionListener,
    private val saveSink: ItemActionListener,
    private val database: BlockDatabaseHolder
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) { repository.fetch(entity, source) }
        if (result == null) return

        lockParam.withLock {
            updateSink.accept(result)
            saveSink.accept(RefreshedEntry(result, entity.lastUpdate))
            database.counter++
        }
    }
}
