// Stands for kotlin.collections.CollectionsKt (sizeOrDefault = collectionSizeOrDefault, as UrlNavigationHandler calls it).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class Collections2 {
    private Collections2() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
