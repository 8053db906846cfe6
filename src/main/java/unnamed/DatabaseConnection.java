/*
 * Abstracts a closeable database handle that reports whether it is open and compiles SQL into
 * SqliteStatement objects.
 */
package unnamed;

public interface DatabaseConnection extends AutoCloseable {

    boolean isOpen();
    SqliteStatement prepareStatement(String sql);

}
