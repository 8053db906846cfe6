/*
 * Holds two bounds and an inclusive flag; the int arguments are narrowed to byte, so 200 is stored
 * as -56.
 */
package unnamed;

public final class RangeSpec {
    public final byte start;
    public final byte end;
    public final boolean inclusive;

    public RangeSpec(final int start, final int end, final boolean inclusive) {
        this.start = (byte)start;
        this.end = (byte)end;
        this.inclusive = inclusive;
    }

    public RangeSpec(final int end, final boolean inclusive) {
        this(2, end, inclusive);
    }
}
