// CoroutineLambda's names for members of existing classes (kinds 2, 28 and the last one; decisions 96/105), imported by
// CoroutineLambda.kt only, so that these generic names do not leak into the package.
package unnamed.lambdakinds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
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
