/*
 * Long-click handler for a SliderPanel. Type 0 sets the panel's currentValue to minus the slider's
 * step size, and any other type sets it to plus the step size; either way it then posts the
 * panel's updater onto the values layout. It always returns true, consuming the long click.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

public final class SliderStepLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final SliderPanel owner;

    public SliderStepLongClickListener(SliderPanel sliderPanel, int i) {
        this.type = i;
        this.owner = sliderPanel;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.type) {
            case 0:
                SliderPanel panel = this.owner;
                panel.currentValue = -((Slider) panel.binding.providerSets).getStepSize();
                ((ConstraintLayout) panel.binding.values).post(panel.updater);
                break;
            default:
                SliderPanel panel2 = this.owner;
                panel2.currentValue = ((Slider) panel2.binding.providerSets).getStepSize();
                ((ConstraintLayout) panel2.binding.values).post(panel2.updater);
                break;
        }
        return true;
    }
}
