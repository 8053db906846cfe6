package unnamed;

import android.content.Context;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.preference_widget.ColorCodePreference;

/**
 * Summary of a ColorCodePreference (kind 0): the color code it holds; an empty code (no color set)
 * shows no summary.
 */
public final class ColorSummaryProvider implements Preference.SummaryProvider {
    public final Context context;
    public final byte kind;

    public ColorSummaryProvider(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final CharSequence provideSummary(Preference preference) {
        String code = ((ColorCodePreference) preference).colorCode;
        return code.length() == 0 ? null : code;
    }
}
