/*
 * Stores up to ten int values by index, with presentMask recording which indexes were set, bit i
 * for index i.
 */
package unnamed;

public final class IntFlagArray {

    public final int[] values;
    public int presentMask;

    public IntFlagArray() {
        this.values = new int[10];
    }

    /**
     * Indexes outside 0 to 9 are ignored silently, and presentMask is left unchanged.
     */
    public final void put(int i, int i2) {
        if (i < 0 || i >= this.values.length) {
            return;
        }
        this.presentMask = (1 << i) | this.presentMask;
        this.values[i] = i2;
    }

    public final int getLastValue() {
        // Bit 7 (value 128) marks index 7; if it was never set, 65535 is returned.
        if ((this.presentMask & 128) != 0) {
            return this.values[7];
        }
        return 65535;
    }

    /**
     * Only indexes set in other are copied; indexes unset there keep their current values here.
     */
    public final void putAll(IntFlagArray other) {
        for (int i = 0; i < 10; i++) {
            if ((other.presentMask & (1 << i)) != 0) {
                put(i, other.values[i]);
            }
        }
    }
}
