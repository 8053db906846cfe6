/*
 * Appends one value slot to the group named by an anchor in a gap-buffer slot table, and only
 * while the table is not inserting. The anchor and the value come from the operation's object
 * arguments 0 and 1, and a RememberedHolder value is also added to the writer's observer set and
 * list. The current slot cursor is moved to the insertion point for the insert and then restored,
 * shifted past the new slot when needed.
 */
package unnamed;

public final class AppendSlotOperation extends Spec {
    public static final AppendSlotOperation INSTANCE = new AppendSlotOperation(0, 2, 1);

    public AppendSlotOperation(int i, int i1, int i2) { super(i, i1, i2); }

    @Override
    public final void apply(SlotTableReader c, GroupAnchor parent, GapBuffer node, GroupWriter child, DispatchWrapper root) {
        final AnchorEntry data = (AnchorEntry) c.getObject(0);
        final Object obj = c.getObject(1);
        if (obj instanceof RememberedHolder) {
            ((HolderSet) child.observerSet).add((RememberedHolder)obj);
            ((HolderList) child.observerList).add((RememberedHolder)obj);
        }
        final GapBuffer ch0 = node;
        // Appending is refused during an insert, because the cursor is redirected below.
        if (ch0.insertCount != 0) {
            GapBufferChecks.fail("Can only append a slot if not current inserting");
        }
        final int n = ch0.currentSlot;
        final int j = ch0.currentSlotEnd;
        final int s = ch0.anchorIndex(data);
        // The new slot goes at the data start of the group after the anchored group, which is
        // where the anchored group's slots end.
        final int s2 = ch0.dataIndex(ch0.groups, ch0.groupAddress(s + 1));
        ch0.currentSlot = s2;
        ch0.currentSlotEnd = s2;
        ch0.insertSlots(1, s);
        int n2;
        int n3;
        // A saved cursor at or after the insertion point moves up by one. With the cursor at 5 to
        // 8 and the slot inserted at 5, it becomes 6 to 9.
        if (n >= s2) {
            n2 = n + 1;
            n3 = j + 1;
        } else {
            n2 = n;
            n3 = j;
        }
        ch0.slots[s2] = obj;
        ch0.currentSlot = n2;
        ch0.currentSlotEnd = n3;
    }
}
