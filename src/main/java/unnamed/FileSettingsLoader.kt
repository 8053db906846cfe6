package unnamed

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber

/**
 * Loads the settings stored for [store], using the cached value when there is one and
 * falling back to default settings when the file is missing or unreadable.
 */
class FileSettingsLoader(
    private val store: FileParams,
    private val loader: Coordinator,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val registry = loader.cache
        val mutex = store.id
        // Only mode 3 is accepted; any other mode throws IllegalArgumentException before the cache
        // is read.
        require(store.mode() == 3)
        // The "cache first" entrance is here.
        val cached = registry.get(mutex)
        if (cached is Success) {
            return cached.value
        }

        val file = loader.resolveFile(store)
        val newFile = File(PathNames.suffixed(file, StringBuilder(), ".new"))
        val backupFile = File(PathNames.suffixed(file, StringBuilder(), ".bak"))
        try {
            // Restore a leftover backup and drop a stale pending write before reading.
            if (backupFile.exists()) {
                FileOps.rename(backupFile, file)
            }
            // The pending write is dropped only when the main file exists. If the delete fails, it
            // is logged and reading goes on.
            if (newFile.exists() && file.exists() && !newFile.delete()) {
                Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
            }
            val data = FileInputStream(file).use { inputStream ->
                val decoded = loader.json().decodeFromStream(ShareArgs.serializer(), inputStream)
                (loader.migration as DefaultSettingsMigration).migrate(decoded)
            }
            // A cached Success makes later calls return without touching the file.
            registry.put(mutex, Success(data))
            return data
        } catch (e: FileNotFoundException) {
            // The file doesn't exist, proceed by saving defaults.
            val defaultSettings = ShareArgs()
            // Only a missing file writes defaults to disk. Read or parse errors leave the file as
            // it is.
            loader.write(store, defaultSettings)
        } catch (e: IOException) {
            Timber.w(e)
        } catch (e: SerializationException) {
            // Unreadable settings fall back to the defaults below.
        }
        // If something is wrong, cache and return a default instance.
        registry.put(mutex, Success(ShareArgs()))
        // A new instance is returned, not the one just cached.
        return ShareArgs()
    }
}
