package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * BlockListFragment's sort of the domain rules: the stored sort type (AppPreferences2
 * domainRuleSortType, a SortOrder id) to its SortOrder, and a rule list sorted by it (name is the
 * domain, time is the last update).
 */
public final class SortHelper {

    public SortHelper(int kind) {
    }

    /** An id that matches no order gives TIME_ASC, as FilterListFragment's menu does. */
    public static SortOrder fromInt(int id) {
        for (SortOrder order : SortOrder.values()) {
            if (order.id == id) {
                return order;
            }
        }
        return SortOrder.TIME_ASC;
    }

    public static List sort(SortHelper helper, List list, SortOrder order) {
        Comparator<DomainRuleEntity> comparator;
        switch (order) {
            case NAME_ASC:
            case NAME_DESC:
                comparator = (a, b) -> a.domain.compareTo(b.domain);
                break;
            default:
                comparator = (a, b) -> Long.compare(a.updatedAt, b.updatedAt);
                break;
        }
        if (order == SortOrder.NAME_DESC || order == SortOrder.TIME_DESC) {
            comparator = Collections.reverseOrder(comparator);
        }
        ArrayList<DomainRuleEntity> sorted = new ArrayList<>(list);
        Collections.sort(sorted, comparator);
        return sorted;
    }
}
