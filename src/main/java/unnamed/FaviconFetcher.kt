/*
 * Gathers candidate icon URLs for a web page. It loads the page through the searcher's data source
 * and parses it with Jsoup only when the response type is text/html. From the parsed page it keeps
 * absolute http or https href values of link elements whose rel names an icon kind. A favicon.ico
 * URL built from the page URL is appended last in every case, so the result is never empty, even
 * when loading or parsing fails.
 */
package unnamed

import android.net.Uri
import java.io.IOException
import org.jsoup.Jsoup
import org.jsoup.helper.Validate
import org.jsoup.nodes.Document
import org.jsoup.select.QueryParser
import timber.log.Timber
import unnamed.privatejoins.*
import org.jsoup.select.Collector

class FaviconFetcher(private val searcher: ImageSearcher, private val pageUrl: String) {

    suspend fun fetch(): Collection<String> {
        val icons = ArrayList<String>()
        var doc: Document? = null

        searcher.dataSource.load(pageUrl)?.also { response ->
            response.use {
                // The comparison is exact, so any other content type string is logged and the page
                // is not parsed.
                if (it.contentType() == "text/html") {
                    try {
                        // A null charset lets Jsoup detect the encoding, and pageUrl as base URI
                        // lets absUrl resolve relative hrefs.
                        doc = Jsoup.parse(it.body(), null, pageUrl)
                    } catch (e: IOException) {
                        Timber.d(e, "URL %s is not a valid HTML document", pageUrl)
                    }
                } else {
                    Timber.d("URL %s returned MIME type %s instead of HTML", pageUrl, it.contentType())
                }
            }
        }

        doc?.let { d ->
            Validate.notEmpty("link")
            val selector = QueryParser.parse("link")
            Collector.collect(iy1(selector, 7.toByte()), d).forEach { l ->
                val rel = l.attr("rel")
                when (rel) {
                    "apple-touch-icon-precomposed", "shortcut icon", "icon", "apple-touch-icon", "icon alternate" -> {
                        val url = l.absUrl("href")
                        if (url.isNotEmpty() && (
                                        url.startsWith("http://", true) ||
                                        url.startsWith("https://", true)
                                        )
                                    ) {
                            icons.add(url)
                        }
                    }
                }
            }
        }

        // Always offer the conventional favicon location at the site root as a fallback
        val fallbackFavicon = Uri.parse(pageUrl).buildUpon().path("favicon.ico").toString()
        // No duplicate check is made, so a page that links this same URL yields it twice.
        icons.add(fallbackFavicon)

        return icons.toList()
    }
}
