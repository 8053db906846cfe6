// Named only by ReflectiveTask kind 2, which no file creates: the holder whose cached DeferredValue that
// kind sets.
package unnamed;

public class ChainHolder {
    /** Set by ReflectiveTask kind 2; no file reads it. */
    public DeferredValue cache;
}
