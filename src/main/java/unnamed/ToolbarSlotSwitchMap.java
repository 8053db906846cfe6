package unnamed;

/** The switch map of SelectToolbarLayoutFragment's `when` over ToolbarSlot: each ordinal to its case label (1-based). */
public final class ToolbarSlotSwitchMap {
    public static final int[] $SwitchMap$unnamed$ToolbarSlot;

    static {
        ToolbarSlot[] slots = ToolbarSlot.values();
        $SwitchMap$unnamed$ToolbarSlot = new int[slots.length];
        for (ToolbarSlot slot : slots) {
            $SwitchMap$unnamed$ToolbarSlot[slot.ordinal()] = slot.ordinal() + 1;
        }
    }
}
