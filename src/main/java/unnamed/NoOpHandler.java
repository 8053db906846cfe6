package unnamed;

/**
 * An EventHandler with no members of its own, so it relies on interface defaults.
 */
public final class NoOpHandler implements EventHandler {}
