package unnamed

import java.net.URLEncoder

object UrlUtils {
    /**
     * Puts the form-encoded [query] in place of the first "%s" of [template]; a template without
     * one is returned unchanged.
     */
    @JvmStatic
    fun makeSearchUrl(query: String, template: String): String {
        val index = template.indexOf("%s")
        if (index < 0) return template
        return template.substring(0, index) + URLEncoder.encode(query, "utf-8") + template.substring(index + 2)
    }

    /** A host as compared by ad-block patterns: lower case, without a trailing dot. */
    @JvmStatic
    fun normalize(host: String): String = host.lowercase().removeSuffix(".")

    /** The URL's host, or null when it has none (FaviconHistoryAdapter's row shows it). */
    @JvmStatic
    fun getHost(url: String?): String? = if (url == null) null else android.net.Uri.parse(url).host

    /** Whether [host] is [domain] or one of its subdomains ("ads.example.com" and "example.com"). */
    @JvmStatic
    fun equalsNormalized(host: String, domain: String): Boolean =
        host == domain || host.endsWith(".$domain")

    /** Whether the text is a URL (UrlValidator.isUrl: a scheme, or a bare web address). */
    @JvmStatic
    fun isUrl(text: String?): Boolean = UrlValidator.isUrl(text)

    /** Web addresses inside a text (UrlValidator.urlRegex). */
    @JvmStatic
    val urlRegex: Regex get() = UrlValidator.urlRegex

    /** Whether the URL has its scheme, so it need not be completed (URLUtil.guessUrl). */
    @JvmStatic
    fun isCompleteUrl(url: String): Boolean = UrlValidator.toUrl(url) == url

    /** The URL the text stands for, else the search URL of the words with the engine's [template]. */
    @JvmStatic
    fun textToUrl(text: String, template: String): String? = UrlValidator.toUrl(text) ?: makeSearchUrl(text.trim(), template)

    /**
     * PageNavigator's switch map over [UrlType] ordinals: its custom home page loads as typed for case 1 (WEB) and
     * case 2 (INTERNAL); INTENT (0, no case) falls back to the start page. GUESS: which two kinds the cases are.
     */
    @JvmField
    val `$SwitchMap$unnamed$UrlType`: IntArray = IntArray(UrlType.values().size).also {
        it[UrlType.WEB.ordinal] = 1
        it[UrlType.INTERNAL.ordinal] = 2
    }
}
