package unnamed;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.preference_widget.FloatSeekBarPreference;

/**
 * Picked by kind. 24: the summary of a FloatSeekBarPreference, its current value.
 */
public final class ErrorLogger implements Preference.SummaryProvider {
    public final byte kind;

    public ErrorLogger(byte kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence provideSummary(Preference preference) {
        return String.valueOf(((FloatSeekBarPreference) preference).currentValue);
    }
}
