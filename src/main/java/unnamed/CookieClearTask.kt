/*
 * Suspends the caller while CookieManager removes all cookies, or only session cookies, and
 * resumes only when the ValueCallbackAdapter holding the continuation resumes it.
 */
package unnamed

import android.webkit.CookieManager
import kotlin.coroutines.suspendCoroutine

suspend fun clearAllCookies(cookieManager: CookieManager) {
    suspendCoroutine<Unit> { continuation ->
        cookieManager.removeAllCookies(ValueCallbackAdapter(continuation, 0))
    }
}

suspend fun clearSessionCookies(cookieManager: CookieManager) {
    suspendCoroutine<Unit> { continuation ->
        cookieManager.removeSessionCookies(ValueCallbackAdapter(continuation, 1))
    }
}
