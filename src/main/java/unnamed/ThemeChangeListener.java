package unnamed;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

/**
 * DisplaySettingsFragment's click listener, by kind: 0 = the app_theme row, which opens
 * ThemeChoiceDialogFragment (auto, dark or light into theme_id); 1 = the app_color row, which opens
 * ThemePickerDialogFragment (the colour names into app_colors). Each dialog stores the choice and
 * applies the theme itself (DialogClickListener2 cases 8 and 7).
 */
public final class ThemeChangeListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;
    public final byte kind;

    public ThemeChangeListener(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        BaseDialogFragment dialog = this.kind == 0 ? new ThemeChoiceDialogFragment() : new ThemePickerDialogFragment();
        dialog.show(this.fragment.getChildFragmentManager(), null);
        return true;
    }
}
