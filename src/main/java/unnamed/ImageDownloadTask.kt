/*
 * Probes a remote resource with a HEAD request to learn a file name and size before downloading.
 * The resolver supplies the HTTP client, rebuilt here with a short call timeout, and the name
 * generator, which gets the URL, Content-Disposition and MIME extension; a bad URL or an I/O
 * failure yields null.
 */
package unnamed

import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import timber.log.Timber

class ImageDownloadTask(
    private val source: DownloadRequest,
    private val resolver: FileNameResolver,
) {
    // Probes the resource with a HEAD request to learn its file name and size.
    suspend fun download(): DownloadResult? {
        // An unparsable URL returns null before any network call is made.
        val requestUrl = source.url.parseUrl() ?: return null
        val headRequest = Request.Builder()
        headRequest.url(requestUrl)
        headRequest.method("HEAD", null)
        headRequest.header("User-Agent", source.userAgent)
        val referrer = source.referrer
        if (referrer != null) {
            headRequest.header("Referer", referrer)
        }

        // newBuilder keeps the shared client's settings while the 3-second call timeout bounds the
        // whole HEAD exchange.
        val httpClient = resolver.provider.provideHttpClient()
            .newBuilder()
            .callTimeout(3.seconds.toJavaDuration())
            .build()

        return try {
            httpClient.newCall(headRequest.build()).await().use { response ->
                val headers = response.headers
                val contentDisposition = headers["Content-Disposition"]
                val contentType = headers["Content-Type"]
                val contentLength = headers["Content-Length"]
                // A malformed Content-Type is treated like a missing one, so the name is still
                // generated, just without an extension.
                val mimeType = if (contentType != null) {
                    try {
                        contentType.toMediaType()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    null
                }
                val extension = mimeType?.extension
                val fileName = resolver.fileNameGenerator.generateName(
                    source.url,
                    contentDisposition,
                    extension,
                )
                // Absent, non-numeric or non-positive lengths become null, so "0" gives null and
                // "2048" gives 2048.
                DownloadResult(
                    fileName,
                    contentLength?.toLongOrNull()?.takeIf { it > 0L }
                )
            }
        } catch (e: IOException) {
            Timber.i(e)
            null
        }
    }
}
