// Named only by SortComparator2's default mode, which no file creates; members from that call (the delegate Comparator
// it asks first; the bookmark order breaks ties).
package unnamed;

import java.util.Comparator;

public interface EntryComparator extends Comparator {
}
