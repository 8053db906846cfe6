/*
 * Base for slot-table operations carrying two ints fixed at construction. By default, apply
 * advances the gap buffer by the reader's int 0, resolveNode returns null, and toString gives the
 * simple class name.
 */
package unnamed;

public abstract class Spec {

    public final int gridX;
    public final int gridY;

    public Spec(int gridX, int gridY) {
        this.gridX = gridX;
        this.gridY = gridY;
    }

    // Bits in mask replace the matching argument with 0
    public Spec(int gridX, int gridY, int mask) {
        this((mask & 1) != 0 ? 0 : gridX, (mask & 2) != 0 ? 0 : gridY);
    }

    public void apply(SlotTableReader slotTableReader, GroupAnchor anchor, GapBuffer gapBuffer, GroupWriter applier, DispatchWrapper cCompositionErrorContext) {
        gapBuffer.advanceBy(slotTableReader.getInt(0));
    }

    public AnchorEntry resolveNode(SlotTableReader slotTableReader) {
        return null;
    }

    @Override
    public final String toString() {
        // Falls back to an empty string when the class has no simple name.
        String name = ReflectionHelper.createClass(getClass()).getSimpleName();
        return name == null ? "" : name;
    }
}
