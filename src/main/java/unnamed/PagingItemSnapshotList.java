/*
 * Presents a list of items with prefixCount leading and suffixCount trailing placeholder slots
 * around them, all reading as null. An index outside the whole size is logged through
 * ExceptionLogger and also returns null rather than throwing.
 */
package unnamed;

import java.util.ArrayList;

public final class PagingItemSnapshotList extends SnapshotListBase {
    public final int prefixCount;
    public final int suffixCount;
    public final ArrayList items;

    public PagingItemSnapshotList(ArrayList items, int prefixCount, int suffixCount) {
        super(0);
        this.prefixCount = prefixCount;
        this.suffixCount = suffixCount;
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        int preFetchDistance = this.prefixCount;
        // Example: prefix 2, three items, suffix 1 gives size 6. Indices 0 and 1 are null, 2 to 4
        // map to items 0 to 2, 5 is null, and 6 or -1 are logged.
        if (index >= 0 && index < preFetchDistance) {
            return null;
        }
        ArrayList arrayList = this.items;
        int distance = preFetchDistance + arrayList.size();
        if (index >= distance || preFetchDistance > index) {
            if (index < getSize() && distance <= index) {
                return null;
            }
            StringBuilder sb = HashUtils.buildMessage("Illegal attempt to access index ", index, " in ItemSnapshotList of size ");
            ExceptionLogger.log(getSize(), sb);
            return null;
        }
        int adjustedIndex = index - preFetchDistance;
        return arrayList.get(adjustedIndex);
    }

    @Override
    public final int getSize() {
        return this.items.size() + this.prefixCount + this.suffixCount;
    }
}
