/*
 * Defers one pairing of a FlowSwitchAction with a DeferredItem until it runs. run() first calls
 * applyItem on the item, then applyItemDelayed with the stored delay and flag, so the stored
 * values reach the action only when run() is called.
 */
package unnamed;

public final class DeferredDispatch implements Runnable {
    public final DeferredItem item;
    public final FlowSwitchAction action;
    public final long delay;
    public final boolean flag;
    public final byte variant;

    public DeferredDispatch(FlowSwitchAction flowSwitchAction, DeferredItem deferredItem, long j, boolean z, byte b) {
        this.variant = b;
        this.item = deferredItem;
        this.delay = j;
        this.flag = z;
        this.action = flowSwitchAction;
    }

    @Override
    public final void run() {
        byte b = this.variant;
        long j = this.delay;
        boolean z = this.flag;
        DeferredItem deferredItem = this.item;
        FlowSwitchAction flowSwitchAction = this.action;
        // Each variant value runs the same two calls in the same order: applyItem first, then
        // applyItemDelayed with the delay and flag given to the constructor.
        switch (b) {
            case 0:
                flowSwitchAction.applyItem(deferredItem);
                flowSwitchAction.applyItemDelayed(deferredItem, j, z);
                break;
            default:
                flowSwitchAction.applyItem(deferredItem);
                flowSwitchAction.applyItemDelayed(deferredItem, j, z);
                break;
        }
    }
}
