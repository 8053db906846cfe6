/*
 * Runs siteSettingsCountLoader for the given preference, wrapped in withViewLifecycle for this
 * site settings fragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import unnamed.withViewLifecycle

context(PrivacySettingsFragment.SiteSettingsFragment)
suspend fun siteSettingsPreferenceUpdate(preference: Preference) {
    withViewLifecycle(this@SiteSettingsFragment) {
        siteSettingsCountLoader(preference)
    }
}
