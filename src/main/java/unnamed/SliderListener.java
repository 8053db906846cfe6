/*
 * Mirrors each slider change into the panel. The label gets the raw float as text (3 shows as
 * "3.0"), then the panel refreshes, then any listener gets the value as an int.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

/**
 * Keeps SliderPanel's value label in step with its slider.
 */
public final class SliderListener implements Slider.OnChangeListener {
    public final int kind;
    public final SliderPanel panel;

    public SliderListener(int kind, SliderPanel panel) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        ((TextView) this.panel.binding.sets).setText(String.valueOf(value));
        this.panel.refresh(fromUser);
        if (this.panel.listener != null) {
            // Math.round gives the nearest int, so 2.5 becomes 3 and 2.4 becomes 2.
            this.panel.listener.invoke(Math.round(value));
        }
    }
}
