/*
 * Builds a static int table that maps positions 0 to 8 to the values 1 to 9. The order is not
 * straight: position 6 gets 3, and positions 2 to 5 get 4 to 7.
 */
package unnamed;

public abstract class ModeOrdinalMap {
    public static final int[] ordinals;

    static {
        // The table length comes from the array that DialogUtils.newIntArray(9) returns, and every
        // index written below must fall within it.
        int[] values = new int[DialogUtils.newIntArray(9).length];

        try {
            values[0] = 1;
        } catch (NoSuchFieldError ignored) {}

        try {
            values[1] = 2;
        } catch (NoSuchFieldError ignored) {}

        try {
            values[6] = 3;
        } catch (NoSuchFieldError ignored) {}

        try {
            values[2] = 4;
        } catch (NoSuchFieldError ignored) {}

        try {
            values[3] = 5;
        } catch (NoSuchFieldError ignored) {}

        try {
            values[4] = 6;
        } catch (NoSuchFieldError ignored) {}

        try {
            values[5] = 7;
        } catch (NoSuchFieldError ignored) {}

        try {
            values[7] = 8;
        } catch (NoSuchFieldError ignored) {}

        try {
            values[8] = 9;
        } catch (NoSuchFieldError ignored) {}

        ordinals = values;
    }
}
