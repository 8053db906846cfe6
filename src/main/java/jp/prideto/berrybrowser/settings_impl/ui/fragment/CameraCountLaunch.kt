/*
 * Runs the camera count loader for this site settings fragment, wrapped in withViewLifecycle for
 * the fragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import unnamed.withViewLifecycle

context(PrivacySettingsFragment.SiteSettingsFragment)
suspend fun cameraCountLaunch(cameraPreference: Preference) {
    withViewLifecycle(this@SiteSettingsFragment) {
        cameraCountSettingsLoader(cameraPreference)
    }
}
