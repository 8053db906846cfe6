/*
 * Spec singleton, built with 0, 0, 3, whose apply ignores every argument except slots and only
 * calls endGroup on it.
 */
package unnamed;

public final class NoOpActionRunner extends Spec {
    public static final NoOpActionRunner INSTANCE = new NoOpActionRunner(0, 0, 3);

    public NoOpActionRunner(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.Spec
    public final void apply(SlotTableReader slotTableReader, GroupAnchor groupAnchor, GapBuffer slots, GroupWriter groupWriter, DispatchWrapper lifecycleOwner) {
        slots.endGroup();
    }
}
