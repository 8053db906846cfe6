/*
 * Loads the tokens registry described by state, and returns the cached LoadedTokens value when the
 * cache already holds one for state.id. Otherwise it handles leftover .bak and .new files, decodes
 * the main file as JSON, upgrades the result and caches it. A missing file is first written out
 * with empty defaults. A missing, unreadable or undecodable file each end with empty defaults
 * being cached and returned.
 */
package unnamed

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromStream
import timber.log.Timber

class AtomicFileReadCoroutine(
    val state: FileParams,
    val store: BackStack,
) {
    @OptIn(ExperimentalSerializationApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Any {
        val cache = store.cache

        // Only version 1 is accepted; any other version throws IllegalArgumentException before the
        // cache or the disk is touched.
        require(state.version() == 1)
        val holder: Tokens? = cache.get(state.id)
        if (holder is LoadedTokens) {
            return holder.value
        }
        val file = store.resolveFile(state)
        val newFile = File("${file}.new")
        val backupFile = File("${file}.bak")
        try {
            if (backupFile.exists()) {
                FileBackups.restore(backupFile, file)
            }

            // clear up old new file if necessary
            if (newFile.exists() && file.exists()) {
                // A .new file that sits beside an existing main file is discarded. A failed delete
                // is only logged, and the read still goes ahead from the main file.
                if (!newFile.delete()) {
                    Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
                }
            }

            // use closes the stream even when decoding throws. The casts to SerializableI and
            // DefaultUpgrader are not caught below, so a mismatch propagates to the caller.
            val registry = FileInputStream(file).use { inputStream ->
                val serializable =
                    store.json().decodeFromStream(SnapshotSerializers.tokens, inputStream) as SerializableI
                (store.upgrader as DefaultUpgrader).upgrade(serializable)
            }

            cache.put(state.id, LoadedTokens(registry))
            return registry
        } catch (e: FileNotFoundException) {
            // a missing file is created with the defaults
            store.write(state, SerializableI.empty(0))
        } catch (e: IOException) {
            Timber.w(e)
        } catch (e: SerializationException) {
            // an unreadable file falls back to the defaults below
        }
        // Every caught failure ends here. Caching the empty value means later calls return it at
        // the cache check instead of retrying the file.
        cache.put(state.id, LoadedTokens(SerializableI.empty(0)))
        return SerializableI.empty(0)
    }
}
