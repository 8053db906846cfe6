/*
 * Ad-block settings screen. It inflates preferences_ad_block into the "main" file and is opened by
 * SettingsActivity for the ADBLOCK root.
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.os.Bundle
import jp.prideto.berrybrowser.R

class AdBlockSettingsFragment: BasePreferenceFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.apply {
            sharedPreferencesName = "main"
        }

        setPreferencesFromResource(R.xml.preferences_ad_block, rootKey)
    }

}
