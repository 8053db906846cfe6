/*
 * Relays a SeekBar's events to its SeekBarPreference. onStartTrackingTouch sets f0 and
 * onStopTrackingTouch clears it. While f0 is set, user moves only refresh the label unless k0 is
 * set, and the value is applied when the touch ends.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

public final class SeekBarPreferenceListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarPreference preference;

    public SeekBarPreferenceListener(SeekBarPreference seekBarPreference) {
        this.preference = seekBarPreference;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        SeekBarPreference seekBarPreference = this.preference;
        // Changes that do not come from the user, and user drags while f0 is set and k0 is not,
        // only show i plus c0 in h0, and only when h0 exists.
        if (!z || (!seekBarPreference.k0 && seekBarPreference.f0)) {
            TextView textView = seekBarPreference.h0;
            if (textView != null) {
                textView.setText(String.valueOf(i + seekBarPreference.c0));
                return;
            }
            return;
        }
        // The value is offset by c0. With c0 = 5 and progress 10 the candidate is 15, and it goes
        // through a and then J only if it differs from b0.
        int progress = seekBar.getProgress() + seekBarPreference.c0;
        if (progress != seekBarPreference.b0) {
            seekBarPreference.a(progress);
            seekBarPreference.J(progress, false);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Marks the start of a drag, which makes onProgressChanged hold back value changes while
        // k0 is false.
        this.preference.f0 = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SeekBarPreference seekBarPreference = this.preference;
        seekBarPreference.f0 = false;
        int progress = seekBar.getProgress();
        int i = seekBarPreference.c0;
        // Uses the same offset and comparison as onProgressChanged, so releasing at the current
        // value calls neither a nor J.
        if (progress + i != seekBarPreference.b0) {
            int progress2 = seekBar.getProgress() + i;
            if (progress2 != seekBarPreference.b0) {
                seekBarPreference.a(progress2);
                seekBarPreference.J(progress2, false);
            }
        }
    }
}
