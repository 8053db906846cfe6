package unnamed;

import android.content.Context;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.preference_widget.IntListPreference;

/**
 * Summary of an IntListPreference: the label paired with its value, or "unselected" when the
 * value is not among its entry values.
 */
public final class PreferenceInitializer implements Preference.SummaryProvider<Preference> {
    public final Context context;
    public final byte kind;

    public PreferenceInitializer(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final CharSequence provideSummary(Preference preference) {
        IntListPreference list = (IntListPreference) preference;
        int index = kotlin.collections.ArraysKt.indexOf(list.entryValues, list.selectedValue);
        return index >= 0 && index < list.entries.length ? list.entries[index] : this.context.getString(R.string.summary_unselected);
    }
}
