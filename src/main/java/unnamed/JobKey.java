// An R8-merged name: AdBlockListFragment's sort helper (new JobKey(23)); g sorts the allow-pattern list as Tag.orderBy does.
package unnamed;

import java.util.List;

public final class JobKey {
    public final int kind;

    public JobKey(int kind) {
        this.kind = kind;
    }

    /** The allow patterns in the given order (Tag.orderBy: pattern for the name orders, id for the time orders). */
    public static List g(JobKey sorter, List list, SortOrder order) {
        return Tag.orderBy(list, order);
    }

    /** g under the name AppWidgetCoroutine kind 0 sorts the reloaded list by (ItemFormatter.format). */
    public static List format(JobKey sorter, List list, SortOrder order) {
        return g(sorter, list, order);
    }
}
