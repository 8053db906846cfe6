package unnamed;

import com.google.android.material.slider.Slider;

/** The slider step repeaters' (SwitchRunnable kinds 9 and 12) name for ViewUtils.setSnappedFloatValue. */
public final class SliderValues {
    public static void setSnappedFloatValue(Slider slider, float value) {
        ViewUtils.setSnappedFloatValue(slider, value);
    }
}
