/*
 * Corner size as a fraction of a rectangle's shorter side, compared and hashed by that fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentageCornerSize implements CornerSizeProvider {
    public final float percent;

    public PercentageCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For a 200 by 100 rectangle and percent 0.25 the size is 100 * 0.25 = 25.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentageCornerSize)) {
            return false;
        }
        return this.percent == ((PercentageCornerSize) obj).percent;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Scales the fraction by 100 and truncates toward zero, so 0.255 is passed on as 25 with
        // the "%" suffix.
        return CoroutineErrors.formatWithSuffix((int) (this.percent * 100.0f), "%", sb);
    }
}
