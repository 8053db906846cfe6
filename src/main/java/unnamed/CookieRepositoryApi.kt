package unnamed

/**
 * Clears WebView cookies (CookieRepository). No caller goes through this type, so the members keep
 * the names CookieRepository overrides: uuid removes all cookies without waiting, updateCheck
 * removes all and reports whether any were removed, settings removes the session cookies.
 */
interface CookieRepositoryApi {
    suspend fun uuid()

    suspend fun updateCheck(): Boolean

    suspend fun settings(): Boolean
}
