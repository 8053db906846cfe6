/*
 * Copies an image from an http(s) or content URI into a randomly named file under the cache's
 * "temp" location, then passes that file to decodeImageFile and returns the path taken from the
 * successful response's request body. Each source is rejected above 10,485,760 bytes (10 MiB) when
 * its size is known up front. IOExceptions are logged, the copy is deleted and the function
 * returns null. A non-success code from either HTTP call also posts an HttpException for url to
 * the event bus.
 */
package unnamed

import android.net.Uri
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun loadImageFile(host: LoaderContext, uri: Uri, url: String): String? {
    val cache = host.cacheProvider as FileCache
    val cacheDir = cache.getTempFile("temp")
    val cacheFile = cacheDir.resolve(Random.nextLong().toString())
    val uriString = uri.toString()
    if (uriString.isNotEmpty() && (uriString.startsWith("http://", true) || uriString.startsWith("https://", true))) {
        try {
            withContext(Dispatchers.IO) {
                downloadImage(uri.toString(), host)
            }.use {
                if (it.isSuccessful) {
                    val body = it.body
                    val length = body?.contentLength()
                    // An unknown length (null or negative) passes here; the size check before
                    // decoding still rejects an oversized copy.
                    if (length != null && length > 10485760L) {
                        throw IOException("Image too large: $length bytes")
                    }
                    val output = BufferedOutputStream(FileOutputStream(cacheFile), 8192)
                    output.use { output ->
                        body?.let { body ->
                            body.source().inputStream().copyTo(output)
                        }
                    }
                } else {
                    (host.eventBus as EventBus).post(HttpException(url, it.code))
                    throw IOException("Unexpected response: ${it.code}")
                }
            }
        } catch (e: IOException) {
            Timber.i(e)
            // Removing the partial file leaves its length at 0, which sends the final check to the
            // null branch.
            cacheFile.delete()
        }
    }
    if (uri.scheme == "content") {
        try {
            val resolver = host.context.contentResolver
            val size = resolver.querySize(uri)
            if (size != null && size > 10485760L) {
                throw IOException("Image too large: $size bytes")
            }
            val input = resolver.openStream(uri)
            // An already buffered stream is reused rather than wrapped a second time.
            val inputReader = (input as? BufferedInputStream) ?: BufferedInputStream(input, 8192)
            inputReader.use { input ->
                val output = BufferedOutputStream(FileOutputStream(cacheFile), 8192)
                output.use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: IOException) {
            Timber.i(e)
            cacheFile.delete()
        }
    }
    // A 0-byte file (unhandled scheme or failed copy) or a 10,485,761-byte file falls to the else
    // branch and yields null.
    return if (cacheFile.length() in 1L..10485760L) {
        try {
            withContext(Dispatchers.IO) {
                decodeImageFile(url, host, cacheFile)
            }.use {
                if (it.isSuccessful) {
                    (it.request.body as FileRequestBody).path
                } else {
                    (host.eventBus as EventBus).post(HttpException(url, it.code))
                    throw IOException("Unexpected response: ${it.code}")
                }
            }
        } catch (e: IOException) {
            Timber.i(e)
            null
        }
    } else {
        cacheFile.delete()
        null
    }
}
