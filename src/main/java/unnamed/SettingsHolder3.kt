package unnamed

/**
 * Holds the WebView singletons (cookie manager, web storage, database, user agent) that are made on first use,
 * while WebView is available. Names as CookieRepository calls it through this type.
 */
interface SettingsHolder3 {
    val isAvailable: Boolean

    fun <T> value(key: String, factory: () -> T): T
}
