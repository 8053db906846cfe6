/*
 * Runs a new SiteCountCollector for the preference and fragment inside fragment.runLoader and
 * suspends until runLoader returns.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment.SiteSettingsFragment
import unnamed.runLoader

class SiteSettingsClearAction(private val preference: Preference, private val fragment: SiteSettingsFragment) {

    suspend operator fun invoke() {
        fragment.runLoader { SiteCountCollector(preference, fragment)() }
    }

}
