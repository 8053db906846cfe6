package unnamed;

import android.content.DialogInterface;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.preference_widget.IntListPreference;

/**
 * Clicks of the preference dialogs. 20: the row picked in an IntListPreference becomes its value;
 * a value refused by the change listener is not stored, and the dialog closes either way.
 */
public final class IntListChoiceListener implements DialogInterface.OnClickListener {
    public final Preference preference;
    public final byte kind;

    public IntListChoiceListener(Preference preference, byte kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IntListPreference list = (IntListPreference) this.preference;
        int value = list.entryValues[which];
        if (list.callChangeListener(value)) {
            list.selectedValue = value;
            list.persistInt(value);
        }
        dialog.dismiss();
    }
}
