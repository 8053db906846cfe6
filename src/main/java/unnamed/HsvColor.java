package unnamed;

import android.graphics.Color;

/**
 * A colour as alpha (0-255), hue (degrees), saturation and value (0-1), as the colour picker's
 * gradient views edit it.
 */
public final class HsvColor {
    public final int alpha;
    public final int hue;
    public final float saturation;
    public final float value;

    public HsvColor(int alpha, int hue, float saturation, float value) {
        this.alpha = alpha;
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
    }

    public HsvColor(int alpha, float saturation, float value, int hue) {
        this(alpha, hue, saturation, value);
    }

    /** A copy with the given parts; bit i of mask set keeps part i (alpha, hue, saturation, value) of hsv. */
    public static HsvColor copy(HsvColor hsv, int alpha, int hue, float saturation, float value, int mask) {
        return new HsvColor((mask & 1) != 0 ? hsv.alpha : alpha, (mask & 2) != 0 ? hsv.hue : hue,
                (mask & 4) != 0 ? hsv.saturation : saturation, (mask & 8) != 0 ? hsv.value : value);
    }

    public int toColor() {
        return Color.HSVToColor(alpha, new float[]{hue, saturation, value});
    }
}
