// Named only by DispatchCallback2 kind 14 that no file creates; members from those calls.
package unnamed;

/** A session's connection, closed by kind 14 when the session ends (only if it was made). */
public interface Connection {
    void close();
}
