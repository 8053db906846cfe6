/*
 * Reads one download's JSON metadata from the temp directory and returns null when the file is
 * missing, unreadable or not valid metadata.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.decodeFromStream

import timber.log.Timber

suspend fun loadDownloadFile(wrapper: DelegateWrapper, downloadId: Int): DownloadMeta? {
    val file = wrapper.getFile("temp").resolve("download_target_$downloadId")

    return try {
        file.inputStream().buffered().use { stream ->
            JsonDefaults.decodeFromStream<DownloadMeta>(stream)
        }
    } catch (e: FileNotFoundException) {
        // This catch must come before the IOException catch, its superclass, so a missing file
        // returns null without logging a warning.
        return null
    } catch (e: IOException) {
        Timber.w(e)
        null
    } catch (e: SerializationException) {
        Timber.v(e)
        null
    }
}
