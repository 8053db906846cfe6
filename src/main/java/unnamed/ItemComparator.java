// SortComparator under the name MarkerValue.sortItems gives it (kinds 15-18: the domain-rule list's orders).
package unnamed;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final SortComparator comparator;

    public ItemComparator(byte kind) {
        this.comparator = new SortComparator(kind);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }
}
