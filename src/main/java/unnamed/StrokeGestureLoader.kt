/*
 * Reads the saved stroke gestures as a JSON list from the settings directory. It first tidies the
 * .bak and .new companion files the way an atomic file does. A missing, unreadable or malformed
 * file yields an empty list.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber

class StrokeGestureLoader(private val owner: HolderOwner) {
    suspend fun load(): List<GestureEntry> {
        val dir = owner.store.getSettingsDir("settings")
        val path = dir.resolve("stroke_gestures.json")
        val newFile = File(path.path + ".new")
        val backupFile = File(path.path + ".bak")

        return try {
            // A leftover backup is moved back over the main file
            if (backupFile.exists()) {
                AtomicFileUtils.rename(backupFile, path)
            }

            if (newFile.exists()) {
                // The .new file is dropped only when the main file exists; otherwise it is kept.
                if (path.exists()) {
                    if (!newFile.delete()) {
                        Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
                    }
                }
            }

            FileInputStream(path).use {
                owner.serializer.value.decodeFromStream<List<GestureEntry>>(it)
            }
        } catch (e: FileNotFoundException) {
            // If the file doesn't exist, simply ignore it
            listOf()
        } catch (e: IOException) {
            Timber.w(e)
            listOf()
        } catch (e: SerializationException) {
            Timber.d(e)
            listOf()
        }
    }
}
