/*
 * Reads the saved filter-list states from states.json in the filter_list directory while holding
 * the repository's mutex. It keeps only the states updated within HistoryStore3.RETENTION. If the
 * file is missing, unreadable or malformed, it returns an empty list.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber

class FilterListLoader3(
    private val repository: HistoryStore3,
) {
    suspend fun loadStates(): List<FilterListEntityState> {
        val listDir = repository.dataStore.getFile("filter_list")
        val stateFile = sn(File(listDir, "states.json"))
        // The read is serialised with every other holder of repository.mutex. A return inside the
        // block still releases the lock.
        repository.mutex.withLock {
            try {
                // Captured before decoding. With a retention of 1000 ms and a now of 5000, a
                // lastUpdate of 4001 is kept and 4000 is dropped.
                val now = System.currentTimeMillis()
                val content = stateFile.c().use {
                    JsonDefaults.json.decodeFromStream<List<FilterListEntityState>>(it)
                }
                return content.filter { it.lastUpdate > now - HistoryStore3.RETENTION.inWholeMilliseconds }
            } catch (e: FileNotFoundException) {
                // No saved states yet
            } catch (e: IOException) {
                // Only this branch logs. FileNotFoundException is an IOException, but it is caught
                // first and stays silent.
                Timber.w(e)
            } catch (e: SerializationException) {
                // Unreadable states are treated as empty
            }

            return emptyList()
        }
    }
}
