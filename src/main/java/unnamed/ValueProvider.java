package unnamed;

/**
 * Callers cast the returned Object to the type they expect.
 */
public interface ValueProvider {
    Object getValue();

    /** The name ProviderFactory calls through this type (both names reach one value). */
    default Object get() {
        return getValue();
    }
}
