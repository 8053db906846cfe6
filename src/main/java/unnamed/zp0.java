// Stands for kotlin.collections.CollectionsKt: l0 = sortWith (sorts the list in place).
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class zp0 {
    private zp0() {
    }

    public static void l0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
