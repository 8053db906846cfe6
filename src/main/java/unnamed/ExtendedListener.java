package unnamed;

/**
 * Subtype of FlowCollector2 that adds no members of its own.
 */
public interface ExtendedListener extends FlowCollector2 {
}
