/*
 * Runs as a coroutine body that writes one DownloadMeta as JSON through the shared Json instance
 * into the app's temp directory. The use call closes the buffered stream on every path before the
 * result is returned.
 */
package unnamed

import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.encodeToStream
import timber.log.Timber

class ExportCoroutine(
    val settings: SettingsImpl,
    val meta: DownloadMeta,
) : suspend (CoroutineScope) -> Int? {

    // Writes the metadata to a temp file and returns the file's numeric suffix, or null on failure
    override suspend fun invoke(scope: CoroutineScope): Int? {
        // nextInt excludes its upper bound, so the suffix is 1 through Int.MAX_VALUE - 1. For
        // suffix 42 the file is download_target_42, and an existing file with that name is
        // overwritten.
        val suffix = Random.nextInt(1, Int.MAX_VALUE)
        val dir = (settings.directories as FileCache).getDirectory("temp")
        val file = dir.resolve("download_target_$suffix")
        return try {
            BufferedOutputStream(FileOutputStream(file), 8192).use { out ->
                val json = JsonDefaults.get()
                json.encodeToStream(DownloadMeta.serializer(), meta, out)
            }
            suffix
        } catch (e: FileNotFoundException) {
            null
        } catch (e: IOException) {
            Timber.w(e)
            null
        } catch (e: SerializationException) {
            Timber.w(e)
            null
        }
    }
}
