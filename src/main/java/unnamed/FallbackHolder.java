/*
 * An EventHandler subclass that declares no members of its own.
 */
package unnamed;

public final class FallbackHolder extends EventHandler {}
