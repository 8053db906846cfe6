/*
 * Declares the action-settings screens. The outer fragment and its seven nested fragments each set
 * the "main" preference file and inflate one XML resource, with no behaviour of their own. Their
 * titles come from BasePreferenceFragment.onStart. Each is a public nested class with a
 * no-argument constructor, so SettingsActivity.onPreferenceStartFragment can create any of them by
 * class name through the fragment factory.
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.os.Bundle
import jp.prideto.berrybrowser.R

class ActionSettingsFragment : BasePreferenceFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This override does not call super, so it sets the "main" file itself. The name must be
        // set before inflation so the preferences take their initial values from that file.
        preferenceManager.apply {
            sharedPreferencesName = "main"
        }

        setPreferencesFromResource(R.xml.preferences_action, rootKey)
    }

    /**
     * Toolbar action screen. It follows the same set-file-then-inflate order as the outer class.
     */
    class ToolbarFragment : BasePreferenceFragment() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_action_toolbar, rootKey)
        }
    }

    /**
     * Tab-list action screen.
     */
    class TabListFragment : BasePreferenceFragment() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_action_tablist, rootKey)
        }
    }

    /**
     * Per-tab action screen.
     */
    class TabActionFragment : BasePreferenceFragment() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_action_tab, rootKey)
        }
    }

    /**
     * Main-menu action screen.
     */
    class MainMenuFragment : BasePreferenceFragment() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_action_mainmenu, rootKey)
        }
    }

    /**
     * Long-tap action screen.
     */
    class LongTapFragment : BasePreferenceFragment() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_action_longtap, rootKey)
        }
    }

    /**
     * Hardware-key action screen.
     */
    class HardwareFragment : BasePreferenceFragment() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_action_hardware, rootKey)
        }
    }

    /**
     * Floating-button action screen.
     */
    class FloatingButtonFragment : BasePreferenceFragment() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_action_floatingbutton, rootKey)
        }
    }
}
