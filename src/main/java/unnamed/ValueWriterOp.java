/*
 * Singleton operation built with no int argument and one object argument. apply takes object slot
 * 0 as a SlotValue and adds it to the ValueSink held as the current writer's target.
 */
package unnamed;

public final class ValueWriterOp extends UpOp {
    public static final ValueWriterOp INSTANCE = new ValueWriterOp(0, 1, 1);

    @Override
    public final void apply(SlotTableReader slots, GroupAnchor rememberManager,
            GapBuffer pendingStack, GroupWriter current, DispatchWrapper applier) {
        SlotValue value = (SlotValue) slots.get(0);
        ((ValueSink) current.target).add(value);
    }

    public ValueWriterOp(int intArguments, int objectArguments, int kind) {
        super(intArguments, objectArguments, kind);
    }
}
