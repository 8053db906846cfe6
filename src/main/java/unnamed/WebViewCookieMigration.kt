/*
 * Copies the WebView's Default/Cookies file to a temporary location and stores a CookieFileTarget
 * built from the copy in shared state. Unless cacheFirst is true, an already stored target is
 * returned at once. Otherwise webkit cookies are cleared and cookieSync is awaited first, and null
 * is returned if no cookie file exists.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlin.io.NoSuchFileException
import timber.log.Timber

class WebViewCookieMigration internal constructor(
    private val cacheFirst: Boolean,
    private val storage:CookieMigrationState,
) {
    internal suspend fun run(): CookieFileTarget? {
        if (!cacheFirst) {
            storage.cookieFileTarget?.let { return it }
        }
        storage.clearWebkitCookies()
        storage.cookieSync.await()
        val webViewDir = File(storage.context.getDir("webview", 0), "Default")
        val cookies = webViewDir.resolve("Cookies")
        if (!cookies.exists()) {
            return null
        }
        val tempDir = storage.fileStore.getTempFile("temp")
        val file = tempDir.resolve("Cookies")
        try {
            val overrideCookieFile = file
            cookies.copyTo(overrideCookieFile, overwrite = true)
            storage.cookieFileTarget = CookieFileTarget.fromCookieFile(file)
        } catch (e: NoSuchFileException) {
            // no cookie file to migrate
        } catch (e: IOException) {
            Timber.w(e)
        }

        // After a failed copy this is whatever target was stored before, which may be null.
        return storage.cookieFileTarget
    }
}
