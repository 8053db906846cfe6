// kotlin.jvm.internal.CollectionToArray under the R8-merged name ItemList's toArray methods call.
package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static Object[] collectionToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] collectionToTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    // Arrays.copyOfRange's end check (kotlin.collections.ArraysKt): toIndex may not pass size.
    public static void checkBounds(int toIndex, int size) {
        kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
