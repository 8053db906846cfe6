// The names the settings/ version's MainSettingsActivity uses and no file declares, written from its lines.
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

/** Join: the main settings screen MainSettingsActivity shows is the settings/ version's own. */
typealias MainSettingsFragment = jp.prideto.berrybrowser.settings.ui.fragment.MainSettingsFragment

/** The host's callback that puts [fragment] in place of the current screen, Back returning to it. */
interface ActivityCallbacks {
    fun replaceFragment(fragment: Fragment)
}

/**
 * A settings screen whose sub-screen rows MainSettingsActivity opens: [xmlRes] is its preference
 * XML; [handlePreference] is true when the screen handled the row itself. No file extends it.
 */
abstract class SettingsFragment : PreferenceFragmentCompat() {
    abstract val xmlRes: Int

    open fun handlePreference(preference: Preference): Boolean = false
}

/** The sub-screen [key] of the preference XML [xmlRes], on the "main" store as the settings screens. */
class PreferenceDetailFragment() : PreferenceFragmentCompat() {
    constructor(xmlRes: Int, key: String?) : this() {
        arguments = Bundle().apply {
            putInt("xmlRes", xmlRes)
            putString(ARG_PREFERENCE_ROOT, key)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.sharedPreferencesName = "main"
        setPreferencesFromResource(requireArguments().getInt("xmlRes"), rootKey)
    }
}
