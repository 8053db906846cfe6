// androidx.preference.PreferenceFragmentCompat
package unnamed;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Adds no members; subclasses still implement PreferenceFragmentCompat's abstract
 * onCreatePreferences.
 */
public abstract class PreferenceFragmentBase extends PreferenceFragmentCompat {
}
