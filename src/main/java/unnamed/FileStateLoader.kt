/*
 * Reads the toolbar state file resolved from the DAO and serializer after clearing up atomic-write
 * leftovers: a .bak file is moved over the main file, and a stale .new file is deleted. The
 * decoded ActionItem goes through the DAO's migrator. A missing, unreadable or undecodable file
 * yields ActionItem.create(0).
 */
package unnamed

import android.util.Log

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.serialization.SerializationException

import timber.log.Timber

class FileStateLoader(private val store: ToolbarDao, private val serializer: ToolbarButton) :
    suspend (CoroutineScopeHandle) -> ActionItem {
    override suspend fun invoke(scope: CoroutineScopeHandle): ActionItem {
        val toolbarStateFile = ToolbarDao.resolveFile(store, serializer)
        val newFile = File(toolbarStateFile.getPath() + ".new")
        val backupFile = File(toolbarStateFile.getPath() + ".bak")
        return try {
            // Restoring the backup first means the read below sees the backed-up contents rather
            // than the main file's.
            if (backupFile.exists()) {
                JsonFileStore.moveFile(backupFile, toolbarStateFile)
            }
            if (newFile.exists() && toolbarStateFile.exists() && !newFile.delete()) {
                Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
            }
            toolbarStateFile.inputStream().use { inputStream ->
                val state = JsonStreams.decodeFromStream(
                    store.json.value,
                    NothingSerializer2.serializer,
                    inputStream
                ) as ActionItem
                (store.migrator as StateMigrator).migrate(state)
            }
        } catch (ignored: FileNotFoundException) {
            // A missing file falls back silently, unlike the two cases below, which log the
            // exception.
            ActionItem.create(0)
        } catch (e: IOException) {
            Timber.w(e)
            ActionItem.create(0)
        } catch (e: SerializationException) {
            Timber.w(e)
            ActionItem.create(0)
        }
    }
}
