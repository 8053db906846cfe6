/*
 * Shared base for the settings screens. It chooses the window title each time a screen starts and
 * opens CustomDialogPreference dialogs itself, leaving every other dialog to the library.
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.settings.ui.preference.CustomDialogPreference

abstract class BasePreferenceFragment:  PreferenceFragmentCompat(){
    /**
     * Subclasses that override this without calling super must set the "main" file themselves.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.apply {
            sharedPreferencesName = "main"
        }
    }

    override fun onStart() {
        super.onStart()

        // When a root key is given, the title comes from the sub-screen with that key. If no
        // preference has that key, or it has no title, the current title stays unchanged.
        val key = arguments?.getString(ARG_PREFERENCE_ROOT)
        if (key != null){
            val title = preferenceScreen?.findPreference<Preference>(key)?.title
            if (title != null){
                activity?.setTitle(title)
            }
        } else {
            // The fallback order is the screen's own title, then the DEFAULT_TITLE passed by
            // SettingsActivity.onPreferenceStartFragment, then the generic settings title.
            activity?.setTitle(
                preferenceScreen?.title ?: arguments?.getString("DEFAULT_TITLE") ?: getString(R.string.settings__title)
            )
        }
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        if (preference is CustomDialogPreference){
            // The target fragment lets the dialog reach this fragment, and the preference key is
            // used as the dialog's tag in the fragment manager.
            val dialog = preference.newDialogFragment()
            dialog.setTargetFragment(this, 0)
            dialog.show(parentFragmentManager, preference.key)
        } else {
            super.onDisplayPreferenceDialog(preference)
        }

    }
}
