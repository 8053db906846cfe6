/*
 * Reads the synced entities list from settings/synced_entities.json after recovering from an
 * interrupted atomic write, and returns an empty list when the file is missing, unreadable or
 * malformed.
 */
package unnamed

import android.util.Log
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

suspend fun Updater.loadSyncedEntities(): List<DefaultEntity> {
    val baseFile = File(fileStore.getFile("settings"), "synced_entities.json")
    val newFile = File(baseFile.path + ".new")
    val backupFile = File(baseFile.path + ".bak")
    return try {
        if (backupFile.exists()) {
            // A leftover .bak file is moved back over the main file before reading.
            AtomicFileUtils.rename(backupFile, baseFile)
        }
        // When the main file exists, a .new file is treated as stale and deleted; a failed delete
        // is only logged.
        if (newFile.exists() && baseFile.exists() && !newFile.delete()) {
            Log.e(
                "AtomicFile",
                "Failed to delete outdated new file $newFile"
            )
        }
        baseFile.inputStream()
            .use { JsonDefaults.json.decodeFromStream(ListSerializer(DefaultEntity.serializer()), it) }
    } catch (e: FileNotFoundException) {
        emptyList()
    } catch (e: IOException) {
        Timber.w(e)
        emptyList()
    } catch (e: SerializationException) {
        emptyList()
    }
}
