/*
 * Handles the click for either step button of a SliderPanel. It moves the panel's slider by one
 * step size, down for action 0 and up for any other value, and hands the new value to
 * SliderHelper.W.
 */
package unnamed;

import android.view.View;

import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;

public final class SliderStepListener implements View.OnClickListener {
    // 0 steps the slider down, anything else steps it up.
    public final int action;
    public final SliderPanel panel;

    public SliderStepListener(SliderPanel panel, int action) {
        this.action = action;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                Slider slider = (Slider)this.panel.binding.providerSets;
                Intrinsics.checkNotNull(slider);
                // For example, a value of 5 with a step size of 1 sends 4 to SliderHelper.W; the
                // up branch would send 6.
                SliderHelper.W(slider, slider.getValue() - ((Slider)this.panel.binding.providerSets).getStepSize());
                return;
            }
            default: {
                Slider slider = (Slider)this.panel.binding.providerSets;
                Intrinsics.checkNotNull(slider);
                float value = slider.getValue();
                SliderHelper.W(slider, ((Slider)this.panel.binding.providerSets).getStepSize() + value);
                return;
            }
        }

    }
}
