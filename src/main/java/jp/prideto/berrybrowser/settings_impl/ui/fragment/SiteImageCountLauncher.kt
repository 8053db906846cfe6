/*
 * Wraps SiteImageCountCollector for this preference and fragment in runWithViewLifecycle, which
 * receives the fragment and the collecting block.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import unnamed.runWithViewLifecycle

suspend fun Preference.SiteImageCountLauncher(
    fragment: PrivacySettingsFragment.SiteSettingsFragment
) {
    runWithViewLifecycle(fragment) { SiteImageCountCollector(fragment) }
}
