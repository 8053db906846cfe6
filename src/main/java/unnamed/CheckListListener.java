/*
 * Mirrors each checkbox toggle of a MultiSelectListDialog into its selectedValues set, keyed by
 * the entry value's string form.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashSet;

public final class CheckListListener implements DialogInterface.OnMultiChoiceClickListener {
    public final MultiSelectListDialog dialog;

    public CheckListListener(MultiSelectListDialog multiSelectListDialog) {
        this.dialog = multiSelectListDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        HashSet hashSet = this.dialog.selectedValues;
        boolean z2 = this.dialog.changed;
        if (z) {
            // changed is OR-ed with whether add or remove altered the set, so it stays true once
            // set; re-checking an already selected value leaves it as it was.
            z2 |= hashSet.add(this.dialog.entryValues[i].toString());
        } else {
            z2 |= hashSet.remove(this.dialog.entryValues[i].toString());
        }
        this.dialog.changed = z2;
    }
}
