package unnamed

import android.net.Uri
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Host names as the ad blocker compares them. */
object DomainNormalizer {
    /** The host of [url], or null when it has none. */
    @JvmStatic
    fun hostOf(url: String?): String? = url?.let { Uri.parse(it).host }

    /**
     * [host] followed by each parent domain down to its registrable domain:
     * "a.b.example.co.uk" gives a.b.example.co.uk, b.example.co.uk, example.co.uk.
     */
    @JvmStatic
    fun normalize(host: String): List<String> {
        if (host.isEmpty()) return emptyList()
        val domain = toDomain(host)
        val hosts = mutableListOf(host)
        var rest = host
        while (!rest.equals(domain, ignoreCase = true) && rest.contains('.')) {
            rest = rest.substringAfter('.')
            hosts.add(rest)
        }
        return hosts
    }

    /** The registrable domain of [host] by the public suffix list ("cdn.example.com" gives "example.com"). */
    @JvmStatic
    fun toDomain(host: String): String = "http://$host/".toHttpUrlOrNull()?.topPrivateDomain() ?: host
}

/** The title shown for a page whose history row has none (DialLoadCoroutineAlt, PageCacheStore): its host, else the URL itself. */
object TextDefaults {
    @JvmStatic
    fun titleFor(url: String): String = DomainNormalizer.hostOf(url) ?: url
}
