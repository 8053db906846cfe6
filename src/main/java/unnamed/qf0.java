// Stands for kotlin.collections' sortWith (d0): sorts a mutable list in place with the comparator.
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class qf0 {
    public static void d0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
