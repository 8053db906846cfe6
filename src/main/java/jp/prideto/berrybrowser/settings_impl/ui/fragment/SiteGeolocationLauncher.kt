/*
 * Runs SiteGeolocationCountCollector for the same preference and fragment through the fragment's
 * runWithLifecycle helper, handing it to that helper instead of running it in the given scope.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlinx.coroutines.CoroutineScope
import unnamed.runWithLifecycle

class SiteGeolocationLauncher(
    private val preference: Preference,
    private val fragment: PrivacySettingsFragment.SiteSettingsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.runWithLifecycle(SiteGeolocationCountCollector(preference, fragment))
    }

}
