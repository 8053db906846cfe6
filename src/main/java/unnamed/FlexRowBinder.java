/*
 * A row layout operation that takes the ObserverHolder in argument slot 0 and records it in both
 * the tracker's pending list and its pending set.
 */
package unnamed;

public final class FlexRowBinder extends BaseRowLayout {
    public static final FlexRowBinder DEFAULT = new FlexRowBinder(0, 1, 1);

    public FlexRowBinder(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void bindItem(OperationArgs args, TreeApplier applier, SlotEditor editor, ChangeTracker tracker, OperationContext context) {
        // Slot 0 must hold an ObserverHolder, or the cast fails.
        ObserverHolder holder = (ObserverHolder) args.getObject(0);
        ((MutableItemList) tracker.pendingList).add(holder);
        HashSetStore configuration = (HashSetStore) tracker.pendingSet;
        configuration.add(holder);
    }
}
