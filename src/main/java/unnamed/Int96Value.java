// Named only by SwitchProvider kind 26 that no file creates; members from those calls.
package unnamed;

public final class Int96Value {
    public final long high;
    public final long middle;
    public final long low;

    public Int96Value(long high, long middle, long low) {
        this.high = high;
        this.middle = middle;
        this.low = low;
    }
}
