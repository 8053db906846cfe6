package unnamed;

import android.content.DialogInterface;

/**
 * The multi-choice dialog's listener: keeps each item's checked state in the array it was given.
 */
public final class kj1 implements DialogInterface.OnMultiChoiceClickListener {
    public final boolean[] checked;

    public kj1(boolean[] checked) {
        this.checked = checked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        this.checked[which] = isChecked;
    }
}
