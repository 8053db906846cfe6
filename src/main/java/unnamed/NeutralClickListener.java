package unnamed;

import android.content.DialogInterface;

import jp.prideto.berrybrowser.preference_widget.ColorCodePreference;
import jp.prideto.berrybrowser.preference_widget.IntSeekBarPreference;

/**
 * Neutral ("default") button of a preference dialog. Kind 9: the ColorCodePreference goes back to
 * no color (its empty starting code); kind 21: the IntSeekBarPreference takes its disabled value.
 * The value is stored and shown at once.
 */
public final class NeutralClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final byte kind;

    public NeutralClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 21) {
            IntSeekBarPreference seekBar = (IntSeekBarPreference) this.target;
            seekBar.selectedValue = seekBar.disabledValue;
            seekBar.setValue(seekBar.disabledValue);
            seekBar.refreshSummary();
            seekBar.persistInt(seekBar.selectedValue);
            return;
        }
        if (this.kind != 9) {
            throw new IllegalStateException("Unknown kind " + this.kind);
        }
        ColorCodePreference preference = (ColorCodePreference) this.target;
        preference.setValue("");
        preference.refreshSummary();
        preference.persistString(preference.colorCode);
    }
}
