package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link RectFMetric} that adds a fixed offset to another {@link RectFMetric}, never going below zero. */
public final class OffsetCornerSize implements RectFMetric {
    public final RectFMetric inner;
    public final float offset;

    public OffsetCornerSize(float offset, RectFMetric inner) {
        // Collapse nested offsets into a single one
        while(inner instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize)inner).offset;
            inner = ((OffsetCornerSize)inner).inner;
        }

        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public final float measure(RectF meter) {
        // The result is clamped at zero, for example an inner value of 4 with an offset of -6
        // measures 0.
        return Math.max(0.0f, this.inner.measure(meter) + this.offset);
    }

    @Override
    public boolean equals(Object that) {
        if(this == that) {
            return true;
        }
        if(!(that instanceof OffsetCornerSize)) {
            return false;
        }

        OffsetCornerSize other = (OffsetCornerSize) that;
        // Because the constructor flattens offsets, nested and single forms with the same total
        // compare equal.
        return this.inner.equals(other.inner) && this.offset == other.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.inner, this.offset});
    }

}
