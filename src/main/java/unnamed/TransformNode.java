/*
 * Spec whose apply reads the anchor at slot 0 of the reader, looks up that anchor's index in the
 * gap buffer and inserts at that index. INSTANCE is built with the values 0, 1 and 1.
 */
package unnamed;

public final class TransformNode extends Spec {
    public static final TransformNode INSTANCE = new TransformNode(0, 1, 1);

    public TransformNode(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(SlotTableReader reader, GroupAnchor anchor, GapBuffer buffer, GroupWriter writer, DispatchWrapper dispatch) {
        AnchorEntry entry = (AnchorEntry) reader.anchorAt(0);
        int keyIndex = buffer.anchorIndex(entry);
        // The insert position depends on the anchor's current index, so it follows any earlier
        // shifts in the buffer.
        buffer.insert(keyIndex);
    }
}
