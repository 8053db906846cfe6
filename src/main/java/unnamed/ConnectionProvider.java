/*
 * Supplies a DatabaseConnection through one getter that implementations must provide.
 */
package unnamed;

public interface ConnectionProvider {
    DatabaseConnection getConnection();
}
