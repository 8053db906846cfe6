/*
 * Reads the toolbar items stored for one button as a JSON list and converts each entry. Before
 * reading, it recovers from an interrupted atomic write: an existing ".bak" copy replaces the main
 * file, and a leftover ".new" file is deleted when the main file exists. A missing file, an I/O
 * failure or malformed JSON each yield an empty list, and only the last two are logged.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber

class LoadItemsCoroutine(private val dao: ToolbarDao, private val button: ToolbarButton) {

    @OptIn(ExperimentalSerializationApi::class)
    suspend fun load(): List<Any> {
        val file = dao.getFile(button)
        return try {
            val new = File(file.path + ".new")
            val bak = File(file.path + ".bak")

            try {
                if (bak.exists()) AtomicFileUtils.replace(bak, file)

                if (new.exists() && file.exists() && !new.delete()) {
                    Log.e("AtomicFile", "Failed to delete outdated new file $new")
                }

                FileInputStream(file).use { stream ->
                    dao.json.decodeFromStream(ListSerializer(StoredToolbarItem.serializer()), stream)
                        .map { (dao.converter as ToolbarItemConverter).convert(it) }
                }

            } catch (e: FileNotFoundException) {
                listOf()
            }

        } catch (e: IOException) {
            Timber.w(e); listOf()
        } catch (e: SerializationException) {
            Timber.w(e); listOf()
        }
    }
}
