// Stands for kotlin.collections.CollectionsKt under the name its list-copying callers use. Each member only forwards.
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** toCollection(ArrayList()): a new ArrayList holding the elements in order. */
    public static ArrayList toArrayList(Iterable iterable) {
        return (ArrayList) CollectionsKt.toCollection(iterable, new ArrayList());
    }

    /** Iterable.asIterable() is inline-only in the stdlib: it returns the receiver itself. */
    public static Iterable asIterable(Iterable iterable) {
        return iterable;
    }

    /** The adapters' loaded items (a snapshot list) read as an Iterable. */
    public static Iterable asSnapshot(Iterable iterable) {
        return iterable;
    }
}
