/*
 * Empty final class that implements the MarkerType interface and declares no members.
 */
package unnamed;

public final class NoOpImpl2 implements MarkerType {
}
