// Stands for kotlin.collections' collectionSizeOrDefault (published for inlining, not callable from Java).
package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /** The same, under the name CompatApi calls. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
