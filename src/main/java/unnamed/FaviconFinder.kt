/*
 * Gathers candidate favicon URLs for a page. It loads the page and parses it only when the content
 * type is exactly text/html. It keeps the absolute http or https hrefs of link elements whose rel
 * names an icon, in document order. It then always adds a favicon.ico fallback built from the page
 * URL as the last entry.
 */
package unnamed

import android.net.Uri
import timber.log.Timber
import java.io.IOException

suspend fun BitmapLoader.findFavicons(url: String?): List<String?> {
    val favicons = ArrayList<String>()

    val response = client.load(url)
    // use closes the response once it has been read; a parse IOException or any other content type
    // leaves document null, so the result holds only the fallback.
    val document: HtmlDocument? = response?.use {
        val contentType = it.contentType()
        if (contentType == "text/html") {
            try {
                HtmlUtils.parseDocument(it.body(), url)
            } catch (e: IOException) {
                Timber.i(e)
                null
            }
        } else {
            Timber.i("Unexpected type: $contentType")
            null
        }
    }

    if (document != null) {
        Checks.requireNotEmpty("link")
        val tag = TextNormalizer.normalize("link")
        // All <link> elements of the document
        HtmlUtils
            .collect(ElementMatcher(9, tag, false), document)
            .forEach { link ->
                val href = link.absUrl("href")
                // rel must equal one of these strings exactly, so a value such as "icon shortcut"
                // or different letter case is skipped.
                when (link.attr("rel")) {
                    "apple-touch-icon-precomposed",
                    "shortcut icon",
                    "icon",
                    "apple-touch-icon",
                    "icon alternate" ->
                        if (href.isNotEmpty() &&
                            (href.startsWith("http://", true) || href.startsWith("https://", true))
                        ) {
                            favicons.add(href)
                        }
                }
            }
    }

    favicons.add(Uri.parse(url).buildUpon().path("favicon.ico").toString())

    return favicons.toUnmodifiableList()
}
