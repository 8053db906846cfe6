package unnamed;

/**
 * Callers cast the returned Object to the type they expect.
 */
public interface ValueProvider {
    Object getValue();
}
