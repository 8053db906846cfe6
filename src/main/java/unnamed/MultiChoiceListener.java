/*
 * Dialog multi-choice listener that writes each toggle into the checked array it was given, at the
 * clicked index. The caller reads the final selections from that same array.
 */
package unnamed;

import android.content.DialogInterface;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final boolean[] checked;

    public MultiChoiceListener(boolean[] checked) {
        this.checked = checked;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which, boolean newCheckState) {
        PrefsLookup prefsLookup = OrientationSettingsFragment.prefsLookup;
        checked[which] = newCheckState;
    }
}
