// Stands for kotlin.collections' collectionSizeOrDefault, as CollectionSizes does.
package unnamed;

public final class IterableUtils {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionSizes.collectionSizeOrDefault(iterable, defaultSize);
    }
}
