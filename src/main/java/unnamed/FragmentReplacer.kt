package unnamed

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat

/** The settings activity's role of showing a settings screen that another screen opens. */
interface FragmentReplacer {
    fun replaceFragment(caller: PreferenceFragmentCompat, fragment: Fragment)
}

/** The settings activity's role as the host of the settings screens (no member of its own). */
interface SettingsHost
