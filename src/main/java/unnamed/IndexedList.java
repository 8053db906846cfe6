/*
 * List that also declares RandomAccess and adds tail(count), which returns another IndexedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
   IndexedList tail(int count);
}
