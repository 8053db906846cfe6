/*
 * Reports two network conditions as booleans: whether there is a connection and whether it is
 * metered.
 */
package unnamed;

public interface NetworkState2 {
    boolean isConnected();

    boolean isMetered();
}
