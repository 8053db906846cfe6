package unnamed;

/**
 * Type RepositoryProvider is bound under; its callers use no member of it.
 */
public interface RepositoryFactory {
}
