// Join: kotlin.jvm.internal.Intrinsics (areEqual, compare) under the names SortComparator, TilingTexturePaint and BookmarkExport call.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LangUtils {
    private LangUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareChars(char first, char second) {
        return Intrinsics.compare(first, second);
    }
}
