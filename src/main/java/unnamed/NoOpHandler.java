package unnamed;

/**
 * An EventHandler with no members of its own, so it relies on the defaults of EventHandler.
 */
public final class NoOpHandler extends EventHandler {}
