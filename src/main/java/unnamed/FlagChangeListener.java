// A flags row's click (FlagsFragment): a single-choice dialog over the row's labels, checked at the stored value; the
// choice is saved into the flag (null clears it) and the row's updater shows it. Kind 1 is a boolean flag's row, kind 2
// the int-valued state row; both store through the flag's own writer.
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import java.util.List;

public final class FlagChangeListener implements Preference.OnPreferenceClickListener {
    public final Preference preference;
    public final ExtendedFabAnimation flag;
    public final List labels;
    public final List values;
    public final PreferenceUpdater updater;
    public final byte kind;

    public FlagChangeListener(Preference preference, Object flag, List labels, List values, PreferenceUpdater updater, byte kind) {
        this.preference = preference;
        this.flag = (ExtendedFabAnimation) flag;
        this.labels = labels;
        this.values = values;
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference clicked) {
        CharSequence[] items = new CharSequence[labels.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(labels.get(i));
        }
        int checked = values.indexOf(flag.read());
        new AlertDialog.Builder(preference.getContext())
                .setTitle(preference.getTitle())
                .setSingleChoiceItems(items, checked, (DialogInterface dialog, int which) -> {
                    flag.saveValue(values.get(which));
                    updater.apply();
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }
}
