/*
 * Static helpers over a slot table: a composition type check, a binary search over anchors sorted
 * by location, and a read and a write of packed fields in a group array laid out five ints per
 * group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

public abstract class SlotTableUtils {

  public static final CompositionState checkComposition(CompositionState composition) {
    CompositionState composition2;
    // Only a null argument fails this check; fail is followed by a throw, so the method never
    // returns null.
    if (composition instanceof CompositionState) {
      composition2 = composition;
    } else {
      composition2 = null;
    }
    if (composition2 == null) {
      GapBufferChecks.fail("Inconsistent composition");
      throw new KotlinNothingValueException();
    }
    return composition2;
  }

  public static final int findInsertionIndex(ArrayList arrayList, int location, int effectiveSize) {
    int binarySearch = binarySearch(arrayList, location, effectiveSize);
    if (binarySearch >= 0) {
      return binarySearch;
    }
    // A miss comes back as -(insertion point + 1) and is turned into the insertion point: for
    // locations 2, 5, 9 and target 6 the search ends with low 2, returns -3, and this gives 2.
    return -(binarySearch + 1);
  }

  public static final int binarySearch(ArrayList arrayList, int location, int effectiveSize) {
    int high = arrayList.size() - 1;
    int low = 0;
    while (low <= high) {
      int mid = (low + high) >>> 1;
      int midLocation = ((AnchorEntry) arrayList.get(mid)).location;
      // negative locations are counted from the end
      if (midLocation < 0) {
        // With an effectiveSize of 10, a stored location of -3 compares as 7.
        midLocation += effectiveSize;
      }
      int cmp = Intrinsics.compare(midLocation, location);
      if (cmp < 0) {
        low = mid + 1;
      } else if (cmp <= 0) {
        return mid;
      } else {
        high = mid - 1;
      }
    }
    return -(low + 1);
  }

  public static final int getNodeCount(int[] groups, int address) {
    int base = address * 5;
    // For a non-negative second field whose bits 28 to 30 hold 0b101, the shift gives 5 and
    // bitCount adds 2 to the count stored at offset 4.
    return groups[base + 4] + Integer.bitCount(groups[base + 1] >> 28);
  }

  public static final void throwConcurrentModification() {
    throw new ConcurrentModificationException();
  }

  public static final void setDataIndex(int address, int dataIndex, int[] groups) {
    int base = address * 5;
    int slot = base + 1;
    iArrSet(groups, slot, dataIndex);
  }

  private static void iArrSet(int[] groups, int slot, int dataIndex) {
    // The mask keeps the top six bits of the field and clears the low 26 before dataIndex is ORed
    // in, so dataIndex must fit in 26 bits or it spills into the kept bits.
    groups[slot] = groups[slot] & -67108864 | dataIndex;
  }
}
