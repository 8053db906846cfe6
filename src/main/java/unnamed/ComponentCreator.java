// Builds one component from the container it is handed (TaggedCallback's createComponent kinds).
package unnamed;

public interface ComponentCreator {
    /** One job under two names (DisplayHelper names it createDispatcher): an implementer overrides one, each forwards to the other. */
    default Object createComponent(ComponentLookup container) {
        return createDispatcher(container);
    }

    default Object createDispatcher(ComponentLookup container) {
        return createComponent(container);
    }
}
