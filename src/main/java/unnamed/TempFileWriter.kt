package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.encodeToStream

import timber.log.Timber

/**
 * Writes [request] to a new file in the `temp` directory, named by a random number.
 * Returns that number, or null if the file can't be opened or an IO or serialization
 * error occurs.
 */
private suspend fun LegacyDownloadService.writeTempFile(
    request: LegacyDownloadRequest
): Int? {
    // The id is always between 1 and Int.MAX_VALUE, never zero or negative.
    val tempId = (1..Int.MAX_VALUE).random()
    val path = cacheProvider.getDirectory("temp").resolve("$tempId")
    try {
        // use closes the stream on success and on failure.
        FileOutputStream(path).buffered().use { out ->
            safeJson.encodeToStream(LegacyDownloadRequest.serializer(), request, out)
        }
    } catch (_: FileNotFoundException) {
        // An unopenable path returns null without logging.
        return null
    } catch (e: IOException) {
        Timber.w(e)
        return null
    } catch (e: SerializationException) {
        Timber.w(e)
        return null
    }
    return tempId
}
