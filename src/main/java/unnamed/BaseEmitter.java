package unnamed;

/**
 * Empty marker base adding nothing beyond ContextElement's contract.
 */
public abstract class BaseEmitter implements ContextElement {
}
