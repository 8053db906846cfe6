package unnamed;

import androidx.preference.Preference;

/**
 * The fragment hosting the preference is passed along with the clicked preference.
 */
public interface PreferenceClickListener {
  default boolean onPreferenceClick(PreferenceFragmentBase host, Preference preference) {
    onPreferenceClick(preference);
    return true;
  }

  /** The one-argument form SettingsClickListener implements (no result: the click counts as handled). */
  default void onPreferenceClick(Preference preference) {
  }
}
