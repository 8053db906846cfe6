package unnamed;

/**
 * Lookup by key whose held state can be cleared with reset.
 */
public interface ResettableLookup extends qo2, u32 {
    Object get(Object key);
    void reset();
}
