/*
 * Slot-table operation that counts the nodes preceding a target group under the target's nearest
 * node-holding ancestor, and stores that count in an IntHolder. apply reads the holder and an
 * anchor from the reader's object slots 0 and 1, then moves gapBuffer forward to the anchored
 * group. On the way it descends the GroupAnchor into each node group it enters.
 */
package unnamed;

public final class IntrinsicWidthEvaluator extends Spec {

    public static final IntrinsicWidthEvaluator INSTANCE;

    static {
        // Mask 1 zeroes gridX, so the shared instance has gridX 0 and gridY 2.
        IntrinsicWidthEvaluator evaluator = new IntrinsicWidthEvaluator(0, 2, 1);
        INSTANCE = evaluator;
    }

    @Override
    public final void apply(SlotTableReader slotTableReader, GroupAnchor anchor, GapBuffer gapBuffer, GroupWriter applier, DispatchWrapper cCompositionErrorContext) {
        IntHolder nodeIndex = (IntHolder) slotTableReader.getObject(0);
        int readGroup = gapBuffer.anchorIndex((AnchorEntry) slotTableReader.getObject(1));
        // The target must lie ahead of the current group, because the walk below only moves
        // forward.
        if (gapBuffer.currentGroup >= readGroup) {
            StateChecks.failCheck("Check failed");
        }
        SlotOperations.positionToParentOf(gapBuffer, anchor, readGroup);
        int endGroup = gapBuffer.currentGroup;
        int startGroup;
        // Walk up to the nearest parent group that holds a node
        for (startGroup = gapBuffer.parent; startGroup >= 0 && !gapBuffer.isNode(startGroup); startGroup = gapBuffer.parentOf(gapBuffer.groups, startGroup)) {}
        int index2 = startGroup + 1;
        int min = 0;
        // Counts nodes between that ancestor and the current group. Ancestors of the current group
        // are entered one step at a time, and a node ancestor resets the count to 0. Other groups
        // are skipped whole and add their node count.
        while (index2 < endGroup) {
            if (gapBuffer.indexInGroup(endGroup, index2)) {
                if (gapBuffer.isNode(index2)) {
                    min = 0;
                }
                index2++;
                continue;
            }
            // The low 26 bits of the group info hold its node count
            min += gapBuffer.isNode(index2) ? 1 : gapBuffer.groups[gapBuffer.groupIndexToAddress(index2) * 5 + 1] & 0x3ffffff;
            index2 += gapBuffer.groupSize(index2);
        }
        int current;
        while (true) {
            current = gapBuffer.currentGroup;
            if (current >= readGroup) {
                break;
            }
            // The same rule applies while advancing to the target: groups that contain it are
            // entered, and the rest are skipped and counted.
            if (gapBuffer.indexInGroup(readGroup, current)) {
                int group = gapBuffer.currentGroup;
                // Bit 30 of the group info marks a group that holds a node
                if (group < gapBuffer.currentGroupEnd && (gapBuffer.groups[gapBuffer.groupIndexToAddress(group) * 5 + 1] & 0x40000000) != 0) {
                    anchor.down(gapBuffer.node(gapBuffer.currentGroup));
                    min = 0;
                }
                gapBuffer.startGroup();
                continue;
            }
            min += gapBuffer.skipGroup();
        }
        // Landing anywhere other than exactly on the target fails the check.
        if (current != readGroup) {
            StateChecks.failCheck("Check failed");
        }
        nodeIndex.value = min;
    }

    public IntrinsicWidthEvaluator(int gridX, int gridY, int mask) {
        super(gridX, gridY, mask);
    }
}
