// BaseSortComparator = java.util.Comparator: the comparator that SortComparator2 asks first, before its tie-breaker.
package unnamed;

import java.util.Comparator;

public interface BaseSortComparator extends Comparator {
}
