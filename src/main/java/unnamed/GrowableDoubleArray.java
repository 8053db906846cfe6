/*
 * A double buffer whose capacity grows on demand, while size counts the used slots and getState
 * returns only those.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableDoubleArray extends Counter {
    public double[] values;
    public int size;

    @Override
    public final Object getState() {
        // Copies just the first size values, so spare capacity is not exposed.
        double[] copyOf = Arrays.copyOf(this.values, this.size);
        NullChecks.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void setCount(int newSize) {
        // Grows capacity only, to the larger of double the length and newSize: length 4 with
        // newSize 5 gives 8, with newSize 20 gives 20. size is left unchanged.
        double[] dArr = this.values;
        if (dArr.length < newSize) {
            int length = dArr.length * 2;
            double[] copyOf = Arrays.copyOf(dArr, newSize < length ? length : newSize);
            NullChecks.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.values = copyOf;
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
