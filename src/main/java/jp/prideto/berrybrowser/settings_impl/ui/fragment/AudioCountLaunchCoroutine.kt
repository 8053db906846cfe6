/*
 * Passes audioCountSummaryLoader, for the given preference, to the fragment's runWhenStarted
 * block.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference

private suspend fun PrivacySettingsFragment.SiteSettingsFragment.launchCoroutine(preference: Preference){
    this.runWhenStarted {
        audioCountSummaryLoader(preference)
    }
}
