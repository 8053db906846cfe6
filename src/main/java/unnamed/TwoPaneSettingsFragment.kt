package unnamed

import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceHeaderFragmentCompat
import jp.prideto.berrybrowser.settings.ui.fragment.MainSettingsFragment

/**
 * The settings activity's main screen on expanded-width windows: androidx's two-pane preference
 * layout, with the main settings list as the headers and the screen it opens beside it.
 */
class TwoPaneSettingsFragment : PreferenceHeaderFragmentCompat() {
    override fun onCreatePreferenceHeader(): PreferenceFragmentCompat = MainSettingsFragment()
}
