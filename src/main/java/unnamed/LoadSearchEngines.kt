/*
 * Reads the saved search engine list from the settings directory. Before reading, it recovers from
 * a leftover .bak file and removes a stale .new file. A missing file yields an empty list without
 * logging. Read and parse errors are logged and also yield an empty list.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber

internal class LoadSearchEngines(
    private val holder: InternalStorageHolder,
) {
    suspend operator fun invoke(): List<SearchEngineEntry> {
        val settingsDir = (holder.storage as AppStorage).getFilesDirectory("settings")
        val file = settingsDir.resolve("search_engines.json")
        val backup = File(file.path + ".new")
        val journal = File(file.path + ".bak")
        try {
            // A .bak file that is still present is renamed over the main file before reading.
            if (journal.exists()) {
                AtomicFileUtils.rename(journal, file)
            }
            // The .new copy is deleted only when the main file exists, because then the main file
            // is the one that is read.
            if (backup.exists() && file.exists()) {
                if (!backup.delete()) Log.e("AtomicFile", "Failed to delete outdated new file $backup")
            }
            FileInputStream(file).use {
                return JsonProvider.get().decodeFromStream(ListSerializer(SearchEngineEntry.serializer()), it)
            }
        } catch (e: FileNotFoundException) {
            return emptyList()
        } catch (e: IOException) {
            Timber.w(e)
        } catch (e: SerializationException) {
            Timber.w(e)
        }
        return emptyList()
    }
}
