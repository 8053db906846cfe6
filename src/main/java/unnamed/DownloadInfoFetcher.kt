/*
 * Sends a HEAD request for the download's URL and turns the response headers into a FileInfo
 * holding a file name, MIME type and byte size. It returns null when the URL is missing or fails
 * to parse, or when the call or header reading throws IOException. The URL is parsed first, then a
 * Referer header is added under origin rules. The call runs on a client with a 3-second connect
 * timeout, and the response is closed once its headers are read.
 */
package unnamed

import timber.log.Timber
import java.io.Closeable
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration

class DownloadInfoFetcher(
    private val download: DownloadRequest,
    private val helpers: DownloadHelpers
) {

    suspend fun fetch(): FileInfo? {
        val rawUrl = download.url
        // A null URL and an unparseable one both reach the null return below, so no request is
        // built for either.
        val url = if (rawUrl != null) {
            try {
                val urlBuilder = UrlBuilder(1.toByte())
                urlBuilder.parse(null, rawUrl)
                urlBuilder.build()
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            null
        }
        if (url == null) {
            return null
        }

        val request = RequestBuilder(8.toByte())
        request.url = url
        // Only headers are read later, so HEAD avoids downloading the body.
        request.method("HEAD", null)
        request.header("User-Agent", download.userAgent)

        download.referrer?.let { referrer ->
            val downloadUrl = download.url
            if (downloadUrl != null &&
                referrer.isHttpUrl() &&
                (!referrer.isHttpsUrl() || downloadUrl.isHttpsUrl())
            ) {
                val referrerOrigin = referrer.getOrigin()
                val downloadOrigin = downloadUrl.getOrigin()
                if (referrerOrigin != null && downloadOrigin != null) {
                    val referrerUrl = when (referrerOrigin) {
                        downloadOrigin -> referrer.substringBefore('#')
                        else -> "$referrerOrigin/"
                    }
                    request.header("Referer", referrerUrl)
                }
            }
        }

        // The shorter connect timeout is set on a builder taken from helpers.client and used only
        // for this request's ConfiguredClient.
        val clientBuilder = helpers.client.value.newBuilder()
        clientBuilder.connectTimeout(3.seconds.toJavaDuration())
        val client = ConfiguredClient(clientBuilder)

        // Only IOException is caught and turned into null; any other exception propagates to the
        // caller.
        val response = try {
            PendingCall(client, request.build()).await()
        } catch (e: IOException) {
            Timber.e(e)
            return null
        }

        // use closes the response even when reading its headers throws.
        return try {
            (response as Closeable).use { closeable ->
                val callResponse = closeable as CallResponse
                val contentDisposition = callResponse.headers.get("Content-Disposition")
                val contentType = callResponse.headers.get("Content-Type")
                val contentLength = callResponse.headers.get("Content-Length")

                // A malformed Content-Type gives a null MIME type instead of failing the whole
                // fetch.
                val parsedType = if (contentType != null) {
                    try {
                        ContentTypeParser.parse(contentType)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    null
                }
                val mimeType = parsedType?.mimeType
                val fileName = (helpers.fileNameResolver as FileNameResolverImpl).resolveFileName(
                    download.url,
                    mimeType,
                    contentDisposition,
                    null,
                )

                // A missing, non-numeric, zero or negative length gives a null byteSize; for
                // example, "1024" gives 1024, while "0" and "abc" give null.
                val fileSize = contentLength?.toLongOrNull()

                FileInfo(
                    fileName = fileName,
                    mimeType = mimeType,
                    byteSize = fileSize?.takeIf { it > 0 },
                )
            }
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
    }

}
