/*
 * Single-method contract that returns the summary text shown for a Preference.
 */
package unnamed;

import androidx.preference.Preference;

public interface PreferenceSummaryProvider {
    CharSequence provideSummary(Preference preference);
}
