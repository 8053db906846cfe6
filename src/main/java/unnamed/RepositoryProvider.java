/*
 * Implements RepositoryFactory by keeping the UserScriptRepository passed to its constructor.
 */
package unnamed;

public final class RepositoryProvider implements RepositoryFactory {
    public final UserScriptRepository repository;

    public RepositoryProvider(UserScriptRepository repository) {
        this.repository = repository;
    }
}
