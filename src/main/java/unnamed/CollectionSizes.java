// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault (published for inlining); forwards to it.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The same, under the name CompatApi calls. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
