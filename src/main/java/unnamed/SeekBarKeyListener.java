/*
 * Forwards key presses from a preference row to its SeekBar so the slider can be moved from the
 * keyboard. Only key-down events are forwarded, and the listener returns false whenever the key
 * should go to other handlers.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class SeekBarKeyListener implements View.OnKeyListener {
    public final SeekBarPreference preference;

    public SeekBarKeyListener(SeekBarPreference seekBarPreference) {
        this.preference = seekBarPreference;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Action 0 is KeyEvent.ACTION_DOWN, so key-up and other actions are not consumed.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        SeekBarPreference seekBarPreference = this.preference;
        // Codes 21 and 22 are the D-pad left and right keys, refused when the preference is not
        // adjustable. Codes 23 (D-pad center) and 66 (Enter) are always passed on.
        if ((!seekBarPreference.mAdjustable && (i == 21 || i == 22)) || i == 23 || i == 66) {
            return false;
        }
        View view2 = seekBarPreference.mSeekBar;
        // If the preference holds no SeekBar, the key is logged as an error and not consumed.
        if (view2 == null) {
            Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
            return false;
        }
        return view2.onKeyDown(i, keyEvent);
    }
}
