/*
 * A Listener implementation that adds nothing, so every callback keeps the interface's behaviour.
 */
package unnamed;

public final class EmptyListener implements BotActionLogger.Listener {}
