/*
 * Corner size given as a fraction of a rectangle's shorter side: measure multiplies the smaller of
 * width and height by percent, so a 200 by 100 rect with percent 0.25 gives 25.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentCornerSize implements RectFMetric {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float measure(RectF rectF) {
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        float otherPercent = ((PercentCornerSize) obj).percent;
        // Compares with ==, so a NaN percent equals only the same instance.
        return this.percent == otherPercent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override
    public final String toString() {
        // percent times 100 is truncated to int, so 0.125 shows as 12.
        return DialogUtils.appendAndBuild(new StringBuilder(), (int) (this.percent * 100.0f), "%");
    }
}
