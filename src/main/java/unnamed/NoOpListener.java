/*
 * A Listener with no members of its own, so every call uses the interface defaults.
 */
package unnamed;

public final class NoOpListener implements Listener {
}
