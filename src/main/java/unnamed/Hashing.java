// Named only by BrowserTaskLambda kind(s) 5 that no file creates; members from those calls.
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    /**
     * The value's own hash, 0 for null; kind 5 sums these into a folder's content hash.
     */
    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
