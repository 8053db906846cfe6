/*
 * Routes a preference change to one of two static handlers on DisplaySettingsFragment, picked by
 * type, and returns that handler's boolean.
 */
package unnamed;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.DisplaySettingsFragment;

public final class PreferenceChangeListener implements PreferenceChangeListener2 {
    public final int type;
    public final DisplaySettingsFragment fragment;

    public PreferenceChangeListener(DisplaySettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(final Preference preference) {
        switch (this.type) {
            // Type 0 calls handlePreference.
            case 0: {
                DisplaySettingsFragment fragment = this.fragment;
                return DisplaySettingsFragment.handlePreference(fragment, preference);
            }
            // Every type other than 0, including negative values, calls handleAlternatePreference.
            default: {
                DisplaySettingsFragment fragment = this.fragment;
                return DisplaySettingsFragment.handleAlternatePreference(fragment, preference);
            }
        }
    }
}
