/*
 * Routes a preference callback on a PrivacySettingsFragment to one of two static handlers on that
 * fragment, chosen by kind, and returns the handler's boolean.
 */
package unnamed;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment;

public final class PrivacyPreferenceListener implements PreferenceChangeListener2 {
    public final int kind;
    public final PrivacySettingsFragment fragment;

    public PrivacyPreferenceListener(PrivacySettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference) {
        // 0 selects onClearDataClicked and every other kind selects onClearDataOnExitClicked.
        switch (this.kind) {
            case 0:
                return PrivacySettingsFragment.onClearDataClicked(this.fragment, preference);
            default:
                return PrivacySettingsFragment.onClearDataOnExitClicked(this.fragment, preference);
        }
    }
}
