package unnamed;

/**
 * Common supertype of ResponseSource and ObservableSource; declares no members.
 */
public interface BaseSource {
}
