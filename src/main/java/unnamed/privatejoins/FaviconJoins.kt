// Thin joins for the short library names FaviconFetcher uses (jsoup, okhttp, the Kotlin collections), in their own
// package so that no other file of `unnamed` sees them.
package unnamed.privatejoins

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import org.jsoup.Jsoup
import org.jsoup.helper.Validate
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Evaluator
import org.jsoup.select.QueryParser
import unnamed.Cleaner

/** Stands for org.jsoup.nodes.Document. */
typealias ki1 = Document

/** Stands for org.jsoup.Jsoup: b = parse(stream, charset from the page, base URI). */
object qa1 {
    fun b(input: InputStream, baseUri: String): Document = Jsoup.parse(input, null, baseUri)
}

/** Stands for org.jsoup.helper.Validate: G = notEmpty. */
object tr6 {
    fun G(value: String) = Validate.notEmpty(value)
}

/** Stands for org.jsoup.select.QueryParser: n = parse. */
object hs5 {
    fun n(query: String): Evaluator = QueryParser.parse(query)
}

/** The evaluator FaviconFetcher collects with (GUESS: kind 7 is the query's own evaluator, unchanged). */
fun iy1(evaluator: Evaluator, kind: Byte): Evaluator = evaluator

/** Element.attr under its renamed name. */
fun Element.e(key: String): String = attr(key)

/** Element.absUrl under its renamed name: "" when the attribute makes no absolute URL. */
fun Element.c(key: String): String = absUrl(key)

/** The collected list (GUESS: toList; the order, page icons first, is kept). */
fun <T> Iterable<T>.U0(): List<T> = toList()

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
