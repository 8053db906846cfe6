// Thin join: BrowserSettingsFragment.LanguageFragment's app_language click listener, created as
// (kind 3, preference, fragment). Its body is TaggedCallback's tag 6 (same preference and LanguageFragment: opens the
// system per-app language screen, a toast where the device has none); this class only forwards to it.
package unnamed;

import androidx.preference.Preference;

public final class PreferenceChangeHandler implements Preference.OnPreferenceClickListener {
    private final Preference.OnPreferenceClickListener callback;

    public PreferenceChangeHandler(int kind, Object preference, Object fragment) {
        // Kind 3 is the only kind any file creates.
        this.callback = new TaggedCallback(preference, fragment, (byte) 6);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return callback.onPreferenceClick(preference);
    }
}
