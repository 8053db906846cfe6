package unnamed;

import androidx.preference.Preference;

public interface PreferenceChangeListener2 extends Preference.OnPreferenceClickListener {
    /**
     * A single-method callback that receives the changed preference and no new value.
     */
    boolean onPreferenceChange(Preference preference);

    /** Set as a row's click listener, a click is handed to onPreferenceChange. */
    @Override
    default boolean onPreferenceClick(Preference preference) {
        return onPreferenceChange(preference);
    }
}
