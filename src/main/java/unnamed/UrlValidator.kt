package unnamed

import android.util.Patterns
import java.util.Locale

/**
 * What the browser window asks of a typed or given URL: its scheme, whether it is a web address
 * or one of the app's own "berry:" pages (InternalPage), and the search URL made from words.
 */
object UrlValidator {
    /** Longest link or image URL that is copied, opened or searched with (longer ones are data URLs). */
    const val MAX_LENGTH = 2048

    @JvmStatic
    val instance: UrlValidator get() = this

    /** Web addresses inside a text (a shared text's first URL). */
    @JvmField
    val urlRegex: Regex = Patterns.WEB_URL.toRegex()

    @JvmStatic
    fun scheme(url: String): String? {
        val colon = url.indexOf(':')
        if (colon <= 0) return null
        val scheme = url.substring(0, colon)
        return if (scheme.all { it.isLetterOrDigit() || it == '+' || it == '-' || it == '.' }) {
            scheme.lowercase(Locale.ROOT)
        } else {
            null
        }
    }

    @JvmStatic
    fun isScheme(url: String, scheme: String): Boolean = scheme(url) == scheme.lowercase(Locale.ROOT)

    @JvmStatic
    fun hasSchemePrefix(url: String, prefix: String): Boolean = scheme(url)?.startsWith(prefix.lowercase(Locale.ROOT)) == true

    @JvmStatic
    fun isHttp(url: String?): Boolean = url != null && (isScheme(url, "http") || isScheme(url, "https"))

    /** What the WebView loads itself: http(s), data, blob and javascript URLs. */
    @JvmStatic
    fun isWebUrl(url: String): Boolean = isHttp(url) || isScheme(url, "data") || isScheme(url, "blob") || isJavascriptUrl(url)

    @JvmStatic
    fun isJavascriptUrl(url: String?): Boolean = url != null && isScheme(url, "javascript")

    @JvmStatic
    fun isIntentUrl(url: String): Boolean = isScheme(url, "intent") || isScheme(url, "android-app")

    @JvmStatic
    fun isInternalUrl(url: String): Boolean = isScheme(url, "berry")

    /** Pages that are no web site (no URL yet, the app's own pages, about:): the toolbar stays shown. */
    @JvmStatic
    fun isSpecialUrl(url: String?): Boolean = url.isNullOrEmpty() || isInternalUrl(url) || isScheme(url, "about")

    /** A scheme as in "mailto:x" or "https://x"; not a host name with a port ("localhost:8080"). */
    private fun realScheme(text: String): String? {
        val scheme = scheme(text) ?: return null
        val rest = text.substring(scheme.length + 1)
        return if (scheme.contains('.') || rest.firstOrNull()?.isDigit() == true) null else scheme
    }

    /** Whether the text is a URL: it has a scheme, or is a web address without one. */
    @JvmStatic
    fun isUrl(text: String?): Boolean {
        if (text.isNullOrBlank() || text.any { it.isWhitespace() }) return false
        return realScheme(text) != null || Patterns.WEB_URL.matcher(text).matches()
    }

    /** A link or image URL short enough to copy, open or search with. */
    @JvmStatic
    fun isValid(url: String?): Boolean = !url.isNullOrEmpty() && url.length <= MAX_LENGTH

    /** URLs not handed on as text (scripts and inline data). */
    @JvmStatic
    fun isBlocked(url: String): Boolean = isJavascriptUrl(url) || isScheme(url, "data")

    /** The URL the text stands for (http:// added to a bare web address), or null for words. */
    @JvmStatic
    fun toUrl(text: String?): String? {
        val trimmed = text?.trim() ?: return null
        if (!isUrl(trimmed)) return null
        return if (realScheme(trimmed) != null) trimmed else "http://$trimmed"
    }

    @JvmStatic
    fun extractUrl(query: String): String? = toUrl(query)

    /** The search engine's URL [template] with the form-encoded words in place of its "%s". */
    @JvmStatic
    fun buildSearchUrl(query: String, template: String): String = UrlUtils.makeSearchUrl(query, template)

    @JvmStatic
    fun search(query: String, template: String): String = buildSearchUrl(query, template)

    @JvmStatic
    fun searchUrl(query: String, template: String): String = buildSearchUrl(query, template)

    /** Spaces percent-encoded, the rest left as given. */
    @JvmStatic
    fun encode(url: String): String = url.replace(" ", "%20")

    /** The URL as settings show it: without http(s)://, "www." and a lone trailing slash. */
    fun toDisplayUrl(url: String): String {
        var display = if (isHttp(url)) url.substringAfter("://") else url
        display = display.removePrefix("www.")
        return if (display.indexOf('/') == display.length - 1) display.removeSuffix("/") else display
    }
}
