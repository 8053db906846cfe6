// Builds one component from the container it is handed (TaggedCallback's createComponent kinds).
package unnamed;

public interface ComponentCreator {
    Object createComponent(ComponentLookup container);
}
