/*
 * Clears WebView cookies through Android's CookieManager, which it obtains on the IO dispatcher
 * and which is null whenever storage reports itself unavailable. The waiting variants then switch
 * to the main dispatcher and suspend until CookieManager's callback reports the result, returning
 * false when there is no manager.
 */
package unnamed

import android.webkit.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CookieRepository(private val storage: SettingsHolder3) : CookieRepositoryApi {
    fun getCookieManager(): CookieManager? {
        // The manager is fetched through storage.value under the key "cookie", with
        // CookieManager.getInstance() as the supplied factory.
        return if (storage.isAvailable) storage.value<CookieManager>("cookie") { CookieManager.getInstance() } else null
    }

    override suspend fun uuid() {
        withContext(Dispatchers.IO) {
            // A null callback means this returns without waiting for the removal to finish or
            // learning its outcome.
            getCookieManager()?.removeAllCookies(null)
        }
    }

    override suspend fun updateCheck(): Boolean {
        // A null manager returns false here, before any main-thread work is scheduled.
        val cookieManager = withContext(Dispatchers.IO) { getCookieManager() } ?: return false
        return withContext(Dispatchers.Main.immediate) {
            // The coroutine resumes with the Boolean that CookieManager passes to the callback.
            suspendCoroutine { continuation ->
                cookieManager.removeAllCookies { continuation.resume(it) }
            }
        }
    }

    override suspend fun settings(): Boolean {
        val cookieManager = withContext(Dispatchers.IO) { getCookieManager() } ?: return false
        return withContext(Dispatchers.Main.immediate) {
            suspendCoroutine { continuation ->
                cookieManager.removeSessionCookies { continuation.resume(it) }
            }
        }
    }
}
