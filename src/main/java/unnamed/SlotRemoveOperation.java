/*
 * Removes the last k slots of the current parent group in a gap-buffer slot table, with k read
 * from the operation's first int argument. Before removal it releases what those slots hold:
 * RememberedHolder values go to the writer's releaseHolder, and NodeCallback values get onRelease.
 * It then checks the count, removes the slots and moves the current slot cursor back.
 */
package unnamed;

public final class SlotRemoveOperation extends Spec {
    public static final SlotRemoveOperation INSTANCE = new SlotRemoveOperation(1, 0, 2);

    public SlotRemoveOperation(int i, int i1, int i2) { super(i, i1, i2); }

    @Override
    public final void apply(SlotTableReader c, GroupAnchor parent, GapBuffer node, GroupWriter child, DispatchWrapper root) {
        final int k = c.getInt(0);
        final GapBuffer ch0 = node;
        final int p = ch0.parentGroup;
        final int p2 = ch0.slotIndex(ch0.groups, ch0.groupAddress(p));
        final int p3 = ch0.dataIndex(ch0.groups, ch0.groupAddress(p + 1));
        // Releasing starts k slots before the group's data end but never before its first slot.
        // For a group spanning slots 10 to 14 with k = 3, slots 12, 13 and 14 are released.
        final int max = Math.max(p2, p3 - k);
        for (int i = max; i < p3; i++) {
            final int g = ch0.dataAddress(i);
            final Object obj = node.slots[g];
            if (obj instanceof RememberedHolder) {
                child.releaseHolder((RememberedHolder)obj);
            } else if (obj instanceof NodeCallback) {
                ((NodeCallback)obj).onRelease();
            }
        }
        final int n = 0 + k;
        // Removal needs a positive k and a group holding at least k slots; otherwise
        // GapBufferChecks.fail is called.
        if (k <= 0) {
            GapBufferChecks.fail("Check failed");
        }
        final GapBuffer ch2 = node;
        final int v = ch2.parentGroup;
        final int p4 = ch2.slotIndex(ch2.groups, ch2.groupAddress(v));
        final int p5 = ch2.dataIndex(ch2.groups, ch2.groupAddress(v + 1));
        final int n2 = p5 - n;
        if (n2 < p4) {
            GapBufferChecks.fail("Check failed");
        }
        ch2.removeSlots(n2, n, v);
        final int l = node.currentSlot;
        // A cursor at or past the group's first slot moves back by the removed count. In the
        // example above, a cursor at 13 becomes 10.
        if (l >= p4) {
            node.currentSlot = l - n;
        }
    }
}
