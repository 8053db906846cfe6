// CoroutineLambda's names for members of existing classes (kinds 2, 28 and the last one), imported by
// CoroutineLambda.kt only, so that these generic names do not leak into the package.
package unnamed.lambdakinds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.AppContainer
import unnamed.CookiePolicy
import unnamed.DaoBase
import unnamed.LazyValue
import unnamed.ShortcutRepository

/**
 * Kind 2 (live: PrivacySettingsFragment's third-party cookies row): `cookieManager.updates`, the stored third-party
 * cookie policy (PrivacyPrefs' third_party_cookies, mapped as ThirdPartyCookiesActivity maps it: no match = ALLOW),
 * read when collected. GUESS: no file shows a change stream, so the row shows the policy as it was when the screen opened.
 */
val LazyValue<*>.updates: Flow<Any?>
    get() = flow {
        val mode = AppContainer.INSTANCE.getPrivacyPrefs().getThirdPartyCookies()
        emit(CookiePolicy.ENTRIES.firstOrNull { it.value == mode } ?: CookiePolicy.ALLOW)
    }

/** Kinds 28 and the last one's shortcut store DAO (no creator): no file has a shortcuts table, so a plain field no file sets. */
object ShortcutDaoHolder {
    @JvmField
    var dao: DaoBase? = null
}

/** The shortcut store's DAO, as kinds 28 / the last one hand it to DaoDefaults. */
val ShortcutRepository.dao: DaoBase?
    get() = ShortcutDaoHolder.dao

// Kind 3 (ContactLauncher's download; no creator): there `BrowserPreferences` / `DownloadStarter` stand for these holders.

/** The download option kind 3 hands the request (its incognito flag): a plain flag no file sets. */
object ContactDownloadPrefs {
    @JvmField
    val downloadOption = java.util.concurrent.atomic.AtomicBoolean(false)
}

/** The window's download handler (the Koin DownloadHandler, BrowserModuleInstaller's singleton). */
fun jp.prideto.berrybrowser.browser.BrowserActivity.getDownloadHandler(): unnamed.DownloadHandler =
    org.koin.java.KoinJavaComponent.get<unnamed.DownloadHandler>(unnamed.DownloadHandler::class.java)

/**
 * Kind 3's start: the request handed to the handler's save (DownloadHandler.download, which saves file: and data: URLs),
 * off the main thread. GUESS: no file shows another start of that form.
 */
object ContactDownloadStarter {
    fun start(handler: unnamed.DownloadHandler, request: unnamed.DownloadRequest) {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            handler.download(request.url, request.mimeType, request.contentDisposition, false, null, request.referrer)
        }
    }
}
