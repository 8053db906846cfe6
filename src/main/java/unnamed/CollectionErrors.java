// Stands for the duplicate-element failure of java.util.Set.of (ImmutableCollections), which ActionDispatcher3 kind 27
// inlines when it builds today's one-element set.
package unnamed;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void duplicateElement(String message, Object element) {
        throw new IllegalArgumentException(message + element);
    }
}
