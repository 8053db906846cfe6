// Named only by TypedDiffCallback kind 13 that no file creates; members from those calls.
package unnamed;

public final class KeyedEntry {
    public final Object key;

    public KeyedEntry(Object key) {
        this.key = key;
    }
}
