/*
 * Filters elements by kind: kind 0 keeps numbers whose long value is positive, so 5 passes while
 * 0, -3 and 0.7 fail; other kinds accept everything and report always true.
 */
package unnamed;

public final class FlagPredicate extends ElementFilter {
    public final int kind;

    public FlagPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isAlwaysTrue() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean test(Object element) {
        switch (this.kind) {
            case 0:
                // Elements that are not a Number throw ClassCastException here.
                return ((Number) element).longValue() > 0;
            default:
                return true;
        }
    }
}
