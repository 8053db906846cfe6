/*
 * Exposes a UserScriptRepository under the RepositoryApi type by holding a reference to it, with
 * no methods added.
 */
package unnamed;

public final class RepositoryWrapper implements RepositoryApi {
    public final UserScriptRepository repository;

    public RepositoryWrapper(UserScriptRepository repository) {
        this.repository = repository;
    }
}
