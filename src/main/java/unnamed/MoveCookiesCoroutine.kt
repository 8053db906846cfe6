package unnamed

import android.content.Context
import java.io.IOException
import kotlin.io.NoSuchFileException
import timber.log.Timber

internal suspend fun SuggestionRepository.moveCookies() {
    val webViewDir = applicationContext.getDir("webview",
        Context.MODE_PRIVATE
    )
    val oldCookiesFile = webViewDir.resolve("Default").resolve("Cookies")
    val newCookiesFile = (directoryProvider as FileCache).directory("temp").resolve("Cookies")
    try {
        // This replaces any temp copy that already exists from an earlier run.
        oldCookiesFile.copyTo(newCookiesFile, overwrite = true)
        // Opens the copy rather than the live file under the webview directory.
        cachedEngine = CookieDatabase.openDatabase(newCookiesFile)
    } catch (e: NoSuchFileException) {
        // no cookies file to copy
    } catch (e: IOException) {
        Timber.w(e)
    }
}
