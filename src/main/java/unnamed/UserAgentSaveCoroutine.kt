/*
 * Saves the user-agent list as JSON to user_agents.json in the cache provider's settings
 * directory. The stream from JsonFileStore is committed after a successful encode. IO and
 * serialization errors are caught and the write is aborted. Any other throwable also aborts the
 * write and is rethrown.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream

import timber.log.Timber

class UserAgentSaveCoroutine(
    val repository: UserAgentRepository,
    val agents: List<UserAgentEntry>,
) {
    @OptIn(ExperimentalSerializationApi::class)
    suspend fun invokeSuspend() {
        val settingsDir = (repository.cacheProvider as FileCache).getDirectory("settings")
        val store = JsonFileStore(settingsDir.resolve("user_agents.json"))
        var stream: FileOutputStream? = null
        // A successful write is committed; on any failure the write is rolled back
        try {
            try {
                stream = store.openStream()
                JsonProvider.getJson().encodeToStream(ListSerializer(UserAgentEntry.serializer()), agents, stream)
                store.commit(stream)
                // Returning here skips the abort at the end of the method.
                return
            } catch (e: FileNotFoundException) {
            } catch (e: IOException) {
                Timber.Forest.w(e)
            } catch (e: SerializationException) {
                Timber.Forest.w(e)
            }
        } catch (e: Throwable) {
            store.abort(stream)
            throw e
        }
        // Reached after a caught FileNotFoundException, IOException or SerializationException;
        // only the FileNotFoundException is not logged.
        store.abort(stream)
    }
}
