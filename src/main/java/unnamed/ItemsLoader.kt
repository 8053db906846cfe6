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

internal class ItemsLoader(
    private val repository: ToolbarDao,
    private val source: ToolbarButton,
) {
    @OptIn(ExperimentalSerializationApi::class)
    suspend fun load(): List<ActionItem> {
        val target = ToolbarDao.resolveFile(repository, source)
        // Sibling paths add a suffix to the full target name, so "items.json" pairs with
        // "items.json.new" and "items.json.bak".
        val newFile = File("$target.new")
        val backupFile = File("$target.bak")

        return try {
            // Recover from an interrupted atomic write before reading.
            if (backupFile.exists()) {
                JsonFileStore.replace(backupFile, target)
            }

            // A leftover new file beside an existing target is treated as an unfinished write and
            // discarded, so the target's contents win.
            if (newFile.exists() && target.exists()) {
                if (!newFile.delete()) {
                    Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
                }
            }

            val stream = FileInputStream(target)

            stream.use {
                repository.json.value.decodeFromStream(ListSerializer(NothingSerializer2), it)
                    .map(repository.itemMapper::toItem)
            }
        } catch (e: FileNotFoundException) {
            // A missing file means nothing has been saved yet, so the result is an empty list.
            emptyList()
        } catch (e: IOException) {
            Timber.w(e)
            emptyList()
        } catch (e: SerializationException) {
            Timber.w(e)
            emptyList()
        }
    }
}
