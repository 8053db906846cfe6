package unnamed;

import androidx.preference.Preference;

/**
 * The fragment hosting the preference is passed along with the clicked preference.
 */
public interface PreferenceClickListener {
  boolean onPreferenceClick(PreferenceFragmentBase host, Preference preference);
}
