/*
 * Supplies a Material corner size that never goes below zero or above half of the rectangle's
 * shorter side; equal stored sizes give equal objects and equal hash codes.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import androidx.core.math.MathUtils;
import com.google.android.material.shape.CornerSize;

public final class ClampedCornerSize implements CornerSize {
    public final float size;

    public ClampedCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // The bound is half the shorter side. Example: size 40 on a 60×100 rectangle gives min(30,
        // 50) = 30, while size -5 gives 0.
        return MathUtils.clamp(this.size, 0.0f, Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClampedCornerSize)) {
            return false;
        }
        ClampedCornerSize clampedCornerSize = (ClampedCornerSize) obj;
        return this.size == clampedCornerSize.size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
