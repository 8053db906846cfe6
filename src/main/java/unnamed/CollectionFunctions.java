// Stands for kotlin.collections.CollectionsKt: forwards only.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionFunctions {
    private CollectionFunctions() {
    }

    /**
     * Returns element 0. An empty list throws NoSuchElementException, so callers must pass a
     * non-empty list.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
