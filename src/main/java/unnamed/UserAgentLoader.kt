/*
 * Reads the user agent entry list from settings/user_agents.json after moving a leftover .bak file
 * over the main file and dropping a stale .new file; any caught failure yields an empty list.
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

class UserAgentLoader(
    private val settingsStore: FileCache,
) {

    suspend fun load(): List<UserAgentEntry> {
        val settingsDir = settingsStore.directory("settings")
        val originalFile = settingsDir.resolve("user_agents.json")
        val newFile = File(originalFile.path + ".new")
        val backupFile = File(originalFile.path + ".bak")
        return try {
            // Restore an interrupted write before reading
            if (backupFile.exists()) {
                JsonFileStore.moveFile(backupFile, originalFile)
            }
            if (newFile.exists() && originalFile.exists()) {
                // A failed delete is only logged, and reading still goes ahead from the main file.
                if (!newFile.delete()) {
                    Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
                }
            }
            // Decoding runs inside use, so the stream is closed even when deserialization throws.
            FileInputStream(originalFile).use {
                JsonProvider.getJson().decodeFromStream(
                    ListSerializer(UserAgentEntry.serializer()),
                    it
                )
            }
        } catch (ignore: FileNotFoundException) {
            // A missing main file is treated as having no saved entries and, unlike other errors,
            // is not logged.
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
