/*
 * Grows a float array on demand and returns its filled prefix; size is the count of filled slots.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends ArrayBuilder
{
    public float[] values;
    public int size;

    @Override public final Object toArray() {
        float[] values = this.values;
        int len = this.size;
        // Returns a new array of exactly size elements.
        return Arrays.copyOf(values, len);
    }

    @Override public final void ensureCapacity(int requiredCapacity) {
        float[] values = this.values;
        int oldLen = values.length;
        // Grows to the larger of the required length and double the old length. From 8, a need of
        // 10 gives 16 and a need of 20 gives 20.
        if (oldLen < requiredCapacity) {
            int newLen = oldLen << 1;
            if (requiredCapacity < newLen) {
                requiredCapacity = newLen;
            }
            float[] resized = Arrays.copyOf(values, requiredCapacity);
            this.values = resized;
        }
    }

    @Override public final int size() {
        return this.size;
    }
}
