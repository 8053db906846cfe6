/*
 * Growable float buffer whose state snapshot holds only the first size values; setCount ensures
 * capacity and leaves size unchanged.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FloatArrayBuffer extends Counter {
    public float[] values;
    public int size;

    @Override
    public final Object getState() {
        // Returns a new array, so later writes to values do not alter an earlier snapshot.
        float[] copyOf = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void setCount(int sampleCount) {
        float[] fArr = this.values;
        if (fArr.length < sampleCount) {
            // Grow to at least double the current capacity
            int doubled = fArr.length * 2;
            // Needing 5 with capacity 4 grows to 8; needing 20 with capacity 4 grows straight to
            // 20.
            float[] n = Arrays.copyOf(fArr, sampleCount < doubled ? doubled : sampleCount);
            Intrinsics.checkNotNullExpressionValue(n, "copyOf(...)");
            this.values = n;
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }

}
