package unnamed

import android.webkit.CookieManager

/**
 * The WebView's cookie store as one of the browsing-data holders (a CookieSource, beside WebStorageCleaner): the cookie
 * manager that CompatWrapper's HTTP cookie jar reads cookies from and writes them to.
 */
class WebViewCookieSource : CookieSource {
    /** The process-wide WebView cookie manager; throws AndroidRuntimeException when WebView is missing. */
    fun cookieManager(): CookieManager? = CookieManager.getInstance()
}
