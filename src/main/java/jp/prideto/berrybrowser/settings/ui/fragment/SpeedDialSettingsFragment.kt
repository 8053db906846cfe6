/*
 * Shows the speed dial settings screen. It binds to the "main" SharedPreferences file, attaches a
 * click listener to the search action entry and formats the font size summary. While the fragment
 * exists, it listens to the "main" preferences. It also receives browser actions, storing the
 * chosen search action's type and option in SettingsHolder.speedDial.
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import unnamed.BrowserAction
import unnamed.BrowserActionEvent
import unnamed.BrowserActionListener
import unnamed.DependencyInitializer
import unnamed.SearchBrowserAction
import unnamed.SettingsHolder
import unnamed.SettingsPreferenceClickListener
import unnamed.SummaryProviders

class SpeedDialSettingsFragment : BasePreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener, BrowserActionListener {
    val speedDialRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, null, null, 22))

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.apply {
            sharedPreferencesName = "main"
        }

        setPreferencesFromResource(R.xml.prefs_speed_dial, rootKey)

        checkNotNull(findPreference<Preference>("search_action_settings")).apply {
            onPreferenceClickListener = SettingsPreferenceClickListener(this@SpeedDialSettingsFragment, 17)
        }

        checkNotNull(findPreference<Preference>("speed_dial_font_size_percentage")).apply {
            summaryProvider = SummaryProviders.FONT_SIZE_PERCENTAGE
        }

        // Registered only after sharedPreferencesName is set, so the listener watches the "main"
        // file. It stays registered until onDestroy.
        preferenceManager?.sharedPreferences?.registerOnSharedPreferenceChangeListener(this@SpeedDialSettingsFragment)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registration in onCreatePreferences.
        preferenceManager?.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onEvent(event: BrowserActionEvent) {
    }

    override fun onAction(action: BrowserAction) {
        // check throws IllegalStateException for any action other than SearchBrowserAction. The
        // smart cast then allows reading type and option.
        check(action is SearchBrowserAction)
        // The enum constant's name is stored rather than the constant itself.
        SettingsHolder.speedDial.searchActionType = action.type.name
        SettingsHolder.speedDial.searchActionOption = action.option
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Any change in "main", whatever the key (null included), resets the speed dial cache's
        // updatedAt to 0.
        SettingsHolder.speedDialCache.updatedAt = 0L
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
