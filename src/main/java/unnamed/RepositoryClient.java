// Named only by ClientHolder's implements clause; no file calls a member through it, so it declares none.
package unnamed;

public interface RepositoryClient {
}
