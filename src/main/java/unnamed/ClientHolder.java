/*
 * Wraps one UserScriptRepository, fixed at construction, as a RepositoryClient.
 */
package unnamed;

public final class ClientHolder implements RepositoryClient {

    public final UserScriptRepository repository;

    public ClientHolder(UserScriptRepository userScriptRepository) {
        this.repository = userScriptRepository;
    }
}
