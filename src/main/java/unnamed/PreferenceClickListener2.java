/*
 * One click-listener class serving two Preference callbacks. The constructor's argument order
 * picks the mode. h then forwards the stored preference, the fragment and the clicked preference
 * to onWarningClick in mode 0, or to handlePreferenceClick otherwise.
 */
package unnamed;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment;

public final class PreferenceClickListener2 implements yn3 {

    /**
     * Set to 1 by the (preference, fragment) constructor and to 0 by the (fragment, preference)
     * constructor.
     */
    public final int mode;
    public final Preference preference;
    public final MainSettingsFragment fragment;


    public PreferenceClickListener2(Preference pref, MainSettingsFragment settingsFragment) {
        this.mode = 1;
        this.preference = pref;
        this.fragment = settingsFragment;
    }

    public PreferenceClickListener2(MainSettingsFragment settingsFragment, Preference pref) {
        super();
        this.mode = 0;
        this.fragment = settingsFragment;
        this.preference = pref;
    }

    public boolean h(Preference pref) {
        switch (this.mode) {
            case 0:
                return MainSettingsFragment.onWarningClick(this.preference, this.fragment, pref);
            // Covers mode 1 and would also catch any other value.
            default:
                return MainSettingsFragment.handlePreferenceClick(this.preference, this.fragment, pref);
        }
    }
}
