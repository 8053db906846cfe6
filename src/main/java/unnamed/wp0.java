// Stands for kotlin.collections.CollectionsKt: j0 = collectionSizeOrDefault.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class wp0 {
    private wp0() {
    }

    public static int j0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
