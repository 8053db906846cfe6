// Named only by ReflectiveTask kinds 0 and 2, which no file creates: a value its holder caches, kept with
// the kind and the producer those kinds hand in (kind 0 an IndexedCallback over a SourceHolder, kind 1 a CompositeHelper over
// a ChainHolder). No file reads it, so the producer is only held.
package unnamed;

public final class DeferredValue {
    public final int kind;
    public final Object producer;

    public DeferredValue(int kind, Object producer) {
        this.kind = kind;
        this.producer = producer;
    }
}
