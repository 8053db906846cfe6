/*
 * Reads a LegacyDownloadRequest from a JSON file in the cache "temp" directory, keyed by id. It
 * returns null when the file is missing, and it logs and returns null when reading or parsing
 * fails.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber

internal class LoadTempEntry(
    private val store: QueueStore,
    private val id: Int,
) {
    suspend operator fun invoke(): LegacyDownloadRequest? {
        // The file name is the decimal id, so id 42 reads temp/42.
        val entryFile = (store.storage as AppStorage).getCacheDirectory("temp").resolve(id.toString())
        try {
            entryFile.inputStream().buffered().use {
                return JsonProvider.get().decodeFromStream(LegacyDownloadRequest.serializer(), it)
            }
        } catch (e: FileNotFoundException) {
            return null
        } catch (e: IOException) {
            Timber.w(e)
        } catch (e: SerializationException) {
            Timber.w(e)
        }
        return null
    }
}
