/*
 * Reads the saved search engine list from search_engines.json in the settings directory and
 * decodes it as a JSON list of SearchEngine, returning an empty list when the file cannot be read.
 */
package unnamed

import androidx.core.util.AtomicFile
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import jp.prideto.berrybrowser.search.model.SearchEngine
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber

class SearchEnginesReader(private val holder: ObjectHolder) {

    suspend fun read(): List<SearchEngine> {
        val settingsDir = (holder.value as FileCache).resolveDirectory("settings")
        val baseFile = File(settingsDir, "search_engines.json")

        // No failure escapes this call. A missing file and undecodable content both give an empty
        // list silently, while other IO errors are logged as a warning first.
        return try {
            // AtomicFile restores the file from its backup first if an earlier write was left
            // unfinished.
            AtomicFile(baseFile).openRead().use { inputStream ->
                val json = JsonProvider.getJson()
                json.decodeFromStream(
                    ListSerializer(SearchEngine.serializer()),
                    inputStream
                )
            }
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is a subclass of IOException, so this catch has to stay above
            // the general one for a missing file to stay unlogged.
            emptyList()
        } catch (e: IOException) {
            Timber.w(e)
            emptyList()
        } catch (e: SerializationException) {
            emptyList()
        }
    }
}
