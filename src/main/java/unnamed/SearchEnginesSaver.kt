/*
 * Serializes the engine list to a JSON file in the persistent settings directory through
 * JsonFileStore's open, commit or abort sequence, logging IO and serialization failures instead of
 * throwing them.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.encodeToStream

import timber.log.Timber

/**
 * Writes [engines] to `settings/search_engines.json` as a JSON array.
 */
internal suspend fun InternalStorageHolder.saveSearchEngines(engines: List<SearchEngineEntry>) {
    val file = cacheProvider.getPersistentDirectory("settings").resolve("search_engines.json")
    val dataStore = JsonFileStore(file)
    var out: FileOutputStream? = null
    // This is set only after commit returns, so the finally block aborts any write that failed
    // before or during commit.
    var committed = false
    try {
        out = dataStore.openWrite()
        safeJson.encodeToStream(ListSerializer(SearchEngineEntry.serializer()), engines, out)
        dataStore.commit(out)
        committed = true
    } catch (_: FileNotFoundException) {
    } catch (e: IOException) {
        Timber.w(e)
    } catch (e: SerializationException) {
        Timber.w(e)
    } finally {
        // A committed write must not be rolled back.
        if (!committed) {
            // out is still null here if openWrite threw.
            dataStore.abort(out)
        }
    }
}
