package unnamed;

import com.google.android.material.slider.Slider;

/** The slider step helper that SliderStepListener calls: sets a value kept inside the slider's range. */
public final class SliderHelper {
    public static void W(Slider slider, float value) {
        slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), value)));
    }
}
