/*
 * Moves a group within a slot table writer. c is a shared instance, and a reads an offset with
 * d(0) from its first argument. Each group takes five ints in the writer's b array, with word 3
 * holding its size and word 4 its data index, while slots live in the writer's c array. The move
 * opens room at the current position, copies records and slots there, rebases the moved data
 * indexes and relocates the anchors that pointed into the moved group.
 */
package unnamed;

import java.util.ArrayList;

public final class t74 extends i84 {
    public static final t74 c = new t74(1, 0, 2);

    public t74(int first, int second, int third) {
        super(first, second, third);
    }

    // Moves the group found the given number of groups after the current one in front of the current group.
    @Override
    public final void a(am2 slotTableReader, nl anchor, hm5 slotWriter, iu0 slotWriterSlots, t34 applier) {
        int offset = slotTableReader.d(0);
        hm5 reader = slotWriter;
        if (reader.n != 0) {
            et0.a("Cannot move a group while inserting");
        }
        if (offset < 0) {
            et0.a("Parameter offset is out of bounds");
        }
        if (offset == 0) {
            return;
        }
        int current = reader.t;
        int parent = reader.v;
        int end = reader.u;
        int group = current;
        int remaining = offset;
        // Each step adds word 3 of the group's record. For example, current 10, sizes 3 and 2 and
        // offset 2 give 10 → 13 → 15, so group 15 is moved. Passing end is reported as out of
        // bounds.
        while (true) {
            if (remaining <= 0) {
                break;
            }
            group += reader.b[(reader.p(group) * 5) + 3];
            if (group > end) {
                et0.a("Parameter offset is out of bounds");
            }
            remaining--;
        }
        int size = reader.b[(reader.p(group) * 5) + 3];
        int currentData = reader.f(reader.b, reader.p(reader.t));
        int groupData = reader.f(reader.b, reader.p(group));
        int groupEnd = group + size;
        int groupEndData = reader.f(reader.b, reader.p(groupEnd));
        int slotCount = groupEndData - groupData;
        // Room for size groups and slotCount slots is made at the current position first, which is
        // why the copies below read the group from groupEnd and its slots from groupData +
        // slotCount.
        reader.v(slotCount, Math.max(reader.t - 1, 0));
        reader.u(size);
        int[] groups = reader.b;
        int moveFrom = reader.p(groupEnd) * 5;
        int moveTo = reader.p(current) * 5;
        int moveEnd = (size * 5) + moveFrom;
        jm.U(moveTo, moveFrom, moveEnd, groups, groups);
        if (slotCount > 0) {
            Object[] slots = reader.c;
            int start = reader.g(groupData + slotCount);
            System.arraycopy(slots, start, slots, currentData, reader.g(groupEndData + slotCount) - start);
        }
        int movedData = groupData + slotCount;
        int dataShift = movedData - currentData;
        int gapStart = reader.k;
        int gapLength = reader.l;
        int capacity = reader.c.length;
        int gapOwner = reader.m;
        int currentEnd = size + current;
        int index = current;
        while (index < currentEnd) {
            int address = reader.p(index);
            // Rebases word 4 of each moved record by dataShift before hm5.h re-encodes it. For
            // example, data at 40 with movedData 30 and currentData 12 becomes 22.
            groups[(address * 5) + 4] = hm5.h(hm5.h(reader.f(groups, address) - dataShift, gapOwner < address ? 0 : gapStart, gapLength, capacity), reader.k, reader.l, reader.c.length);
            index++;
        }
        int movedEnd = groupEnd + size;
        int groupCount = reader.n();
        int anchorIndex = gm5.b(reader.d, groupEnd, groupCount);
        ArrayList movedAnchors = new ArrayList();
        // Takes out the anchors located in [groupEnd, movedEnd), stopping at the first one outside
        // that range.
        if (anchorIndex >= 0) {
            while (anchorIndex < reader.d.size()) {
                ul2 anchorEntry = (ul2) reader.d.get(anchorIndex);
                int location = reader.c(anchorEntry);
                if (location < groupEnd || location >= movedEnd) {
                    break;
                }
                movedAnchors.add(anchorEntry);
                reader.d.remove(anchorIndex);
            }
        }
        // Moves them back by the distance moved: current 10 and groupEnd 17 give -7, so an anchor
        // at 18 lands at 11.
        int anchorShift = current - groupEnd;
        int movedCount = movedAnchors.size();
        int position = 0;
        while (position < movedCount) {
            ul2 anchorEntry = (ul2) movedAnchors.get(position);
            int location = reader.c(anchorEntry) + anchorShift;
            // Locations at or past reader.g are stored as negative distances from the group count;
            // for example, 45 of 50 becomes -5.
            if (location >= reader.g) {
                anchorEntry.a = -(groupCount - location);
            } else {
                anchorEntry.a = location;
            }
            int insertAt = gm5.b(reader.d, location, groupCount);
            reader.d.add(insertAt, anchorEntry);
            position++;
        }
        if (reader.F(groupEnd, size)) {
            et0.a("Unexpectedly removed anchors");
        }
        reader.l(parent, reader.u, current);
        if (slotCount > 0) {
            groupEnd--;
            reader.G(movedData, slotCount, groupEnd);
        }
    }
}
