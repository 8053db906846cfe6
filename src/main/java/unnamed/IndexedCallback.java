// Named only by ReflectiveTask kind 0, which no file creates: the (kind, target) callback it hands to a
// DeferredValue. No file calls it, so it only holds its kind and target.
package unnamed;

public final class IndexedCallback {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
