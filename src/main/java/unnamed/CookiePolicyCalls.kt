// SuspendDispatcher kind 23's names (third-party cookie policy chosen in ThirdPartyCookiesActivity): its AppServices
// (import alias of AppServices2) gives the app's cookie settings, AppContainer's PrivacyPrefs; the activity's
// selected policy is its cookiePolicy flow, whose CookiePolicy (CookiePolicyOption there) is stored by its value.
package unnamed

import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object AppServices2 {
    /** The app's cookie settings. */
    fun cookieSettings(): PrivacyPrefs = AppContainer.INSTANCE.privacyPrefs
}

/** Stores the third-party cookie policy by its code. */
fun PrivacyPrefs.setThirdPartyPolicy(code: Int) = setThirdPartyCookiePolicy(code)

/** The policy the activity shows as selected. */
val ThirdPartyCookiesActivity.selectedPolicy: MutableStateFlow<*>
    get() = cookiePolicy

/** The flow's current value. */
fun StateFlow<*>.currentValue(): Any? = value

/** The code a policy is stored under. */
val CookiePolicy.code: Int
    get() = value
