package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import unnamed.SettingsQueries
import unnamed.SiteSettingsDelegate
import unnamed.SiteSettingsDelegateImpl
import kotlinx.coroutines.flow.Flow

// The site-count summary collectors hand Flow.collect a compiled suspend lambda (invoke(value, continuation)).

/** Collects the flow, running the compiled lambda once per value. */
suspend fun <T> Flow<T>.collect(action: (Any?, Any?) -> Any?) {
    collect { value -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action(value, continuation) } }
}

/** The popup count's summary update (PopupCountCollector hands the same class to the same count query). */
typealias SitePopupCountUpdater = SiteCountSummaryUpdate3

/** GeolocationCountCollector's summary update: the location count's (SiteLocationSummary, same (continuation, row, fragment) form). */
typealias GeolocationSummaryAction = SiteLocationSummary

/** SiteSettingsLaunchCoroutine's name for the pop-up count collector. */
suspend fun PrivacySettingsFragment.SiteSettingsFragment.popupCountCollector(preference: Preference) = PopupCountCollector(preference, this)()

/** SiteSettingsPreferenceUpdate's count loader: the site settings' own count, all sites (SiteCountCollector). */
suspend fun PrivacySettingsFragment.SiteSettingsFragment.siteSettingsCountLoader(preference: Preference) =
    coroutineScope { SiteCountCollector(preference, this@siteSettingsCountLoader)(this) }

/** The repository the camera collector reads off the delegate it looks up (the fragment's delegate is a SiteSettingsDelegateImpl). */
val SiteSettingsDelegate.queries: SettingsQueries
    get() = (this as SiteSettingsDelegateImpl).queries
