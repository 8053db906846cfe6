/*
 * Decodes a stored list of SwipeArgs from a JSON file whose path comes from the "settings" entry
 * of arguments.primary. Before reading, it handles the ".bak" and ".new" side files, then decodes
 * with the Json held in arguments.secondary; a missing, unreadable or malformed file yields an
 * empty list.
 */
package unnamed

import android.util.Log
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

// Reads the stored list the way AtomicFile does: restores a leftover backup
// and drops a stale ".new" file before decoding.
@OptIn(ExperimentalSerializationApi::class)
suspend fun readSettings(arguments: MeasurementHolder): List<SwipeArgs> {
    val filePath = arguments.primary.read("settings")
    val destination = filePath.resolveFile(arguments.tertiary)
    val newFile = File(buildString {
        append(destination)
        append(".new")
    })
    val backupFile = File(buildString {
        append(destination)
        append(".bak")
    })
    try {
        if (backupFile.exists()) {
            backupFile.moveTo(destination)
        }
        // The ".new" file is deleted only when the destination exists, and a failed delete is just
        // logged, so reading still goes on.
        if (newFile.exists() && destination.exists()) {
            if (!newFile.delete()) {
                Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
            }
        }
        val stream = destination.inputStream()
        return stream.use {
            val json = arguments.secondary.value as Json
            json.decodeFromStream<List<SwipeArgs>>(it)
        }
    } catch (e: FileNotFoundException) {
        // A missing file returns empty without logging, unlike the IOException branch below.
        return emptyList();
    } catch (e: IOException) {
        Timber.w(e)
        return emptyList();
    } catch (e: SerializationException) {
        return emptyList();
    }
}
