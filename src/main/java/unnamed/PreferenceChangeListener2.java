package unnamed;

import androidx.preference.Preference;

public interface PreferenceChangeListener2 {
    /**
     * A single-method callback that receives the changed preference and no new value.
     */
    boolean onPreferenceChange(Preference preference);
}
