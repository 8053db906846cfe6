// Thin joins for the short library names FaviconFetcher uses (jsoup, okhttp), in their own
// package so that no other file of `unnamed` sees them.
package unnamed.privatejoins

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import org.jsoup.select.Evaluator
import unnamed.Cleaner

/** The evaluator FaviconFetcher collects with (GUESS: kind 7 is the query's own evaluator, unchanged). */
fun iy1(evaluator: Evaluator, kind: Byte): Evaluator = evaluator

/**
 * The page fetch FaviconFetcher reads from its searcher's data source: a GET through the app's Koin OkHttpClient
 * (as ImageRequesterImpl's); the response when it succeeded, else null (also on an IOException).
 */
fun Cleaner.load(url: String): PageResponse? = try {
    val client = org.koin.java.KoinJavaComponent.get<okhttp3.OkHttpClient>(okhttp3.OkHttpClient::class.java)
    val response = client.newCall(okhttp3.Request.Builder().url(url).build()).execute()
    if (response.isSuccessful && response.body != null) PageResponse(response) else null.also { response.close() }
} catch (e: IOException) {
    null
}

/** A fetched page: its media type (type/subtype, no parameters) and its body as a stream, closed with the response. */
class PageResponse(private val response: okhttp3.Response) : Closeable {
    fun contentType(): String? = response.body?.contentType()?.let { "${it.type}/${it.subtype}" }

    fun body(): InputStream = response.body!!.byteStream()

    override fun close() = response.close()
}
