// Named only by SwitchRunnable kinds 9/12 that no file creates; members from those calls.
package unnamed;

import android.view.View;

import com.google.android.material.slider.Slider;

public final class SliderBinding {
    public final View root;
    public final Slider slider;

    public SliderBinding(View root, Slider slider) {
        this.root = root;
        this.slider = slider;
    }
}
