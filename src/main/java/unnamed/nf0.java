// Stands for kotlin.collections' collectionSizeOrDefault (c0), as CollectionSizes does.
package unnamed;

public final class nf0 {
    public static int c0(Iterable iterable, int defaultSize) {
        return CollectionSizes.collectionSizeOrDefault(iterable, defaultSize);
    }
}
