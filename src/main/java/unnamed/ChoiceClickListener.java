/*
 * Keeps a multi-select list dialog's newValues set in step with checkbox clicks and records in
 * preferenceChanged whether any click has changed that set.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashSet;

public final class ChoiceClickListener implements DialogInterface.OnMultiChoiceClickListener {

    public final MultiSelectListDialog dialog;

    public ChoiceClickListener(MultiSelectListDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public final void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        // The previous flag is OR-ed in, so once it is true it stays true. Adding a value already
        // present, or removing one that is absent, leaves the flag as it was.
        boolean changed = this.dialog.preferenceChanged;
        HashSet hashSet = this.dialog.newValues;
        if (isChecked) {
            MultiSelectListDialog checkedDialog = this.dialog;
            checkedDialog.preferenceChanged = hashSet.add(checkedDialog.entryValues[which].toString()) | changed;
        } else {
            MultiSelectListDialog uncheckedDialog = this.dialog;
            uncheckedDialog.preferenceChanged = hashSet.remove(uncheckedDialog.entryValues[which].toString()) | changed;
        }
    }
}
