// Stands for kotlin.jvm.internal.Intrinsics.checkNotNullParameter as R8 outlined it for a menu parameter (BookmarkFragment.onCreateMenu begins with it, as ResourceListFragment's does written out).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MenuUtils {
    public static void prepare(Object menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
    }
}
