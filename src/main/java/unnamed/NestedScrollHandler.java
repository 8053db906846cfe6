/*
 * Base handler whose defaults report no horizontal scrolling and consume nothing.
 */
package unnamed;

public abstract class NestedScrollHandler {
    public boolean canScrollHorizontally() {
        return false;
    }

    public boolean consumeScroll(int[] values) {
        return false;
    }
}
