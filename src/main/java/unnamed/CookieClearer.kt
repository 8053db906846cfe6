/*
 * Clears WebView cookies through CookieManager, suspending until its callback completes the
 * coroutine via ValueCallbackAdapter.
 */
package unnamed

import android.webkit.CookieManager
import kotlin.coroutines.suspendCoroutine

class CookieClearer(
    private val cookieManager: CookieManager,
    private val mode: Byte,
)  {
    suspend fun clear(): Any? {
        return suspendCoroutine { continuation ->
            val callback = ValueCallbackAdapter<Boolean>(continuation, mode.toInt())
            // Mode 0 removes every cookie; any other value removes only session cookies.
            if (mode == 0.toByte()) {
                cookieManager.removeAllCookies(callback)
            } else {
                cookieManager.removeSessionCookies(callback)
            }
        }
    }
}
