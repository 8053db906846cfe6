/*
 * Iterates over the children of one group in a GroupTable. iterator first compares the table's
 * modification count with the value captured at creation and throws on a mismatch, then checks the
 * group. It returns an iterator over positions from group + 1 up to group plus its size, so group
 * 4 of size 3 gives start 5 and bound 7.
 */
package unnamed;

import java.util.Iterator;

public final class SubListIterable implements Iterable, KIteratorMarker {
    public final int expectedModCount;
    public final GroupTable list;
    public final int start;

    public SubListIterable(GroupTable list, int start, int expectedModCount) {
        this.list = list;
        this.start = start;
        this.expectedModCount = expectedModCount;
    }

    @Override
    public final Iterator iterator() {
        GroupTable table = this.list;
        if (table.modCount != this.expectedModCount) {
            GroupTables.throwConcurrentModification();
        }
        int group = this.start;
        table.checkGroup(group);
        int firstChild = group + 1;
        return new GroupRangeIterator(table, firstChild, GroupTables.groupSize(table.groups, group) + group);
    }
}
