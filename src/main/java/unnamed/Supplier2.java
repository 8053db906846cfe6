package unnamed;

/**
 * Supplies a value on demand as an untyped Object, so callers must cast.
 */
public interface Supplier2 {
    Object get();
}
