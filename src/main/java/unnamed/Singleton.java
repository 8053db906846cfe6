package unnamed;

/**
 * Marks a class that is used through one shared INSTANCE (SharedInstanceHolder2).
 */
public interface Singleton {
}
