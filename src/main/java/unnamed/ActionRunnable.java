/*
 * Wraps one deferred call as a Runnable: running it passes the stored item to the stored target's
 * handle method, so the call can be queued or posted.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int mode;

    public final ActionTarget target;

    public final ItemModel item;

    public ActionRunnable(ActionTarget actionTarget, ItemModel itemModel, int i) {
        this.mode = i;
        this.target = actionTarget;
        this.item = itemModel;
    }

    @Override
    public final void run() {
        // Every mode value, 0 or otherwise, ends in the same handle call.
        switch (this.mode) {
            case 0:
                this.target.handle(this.item);
                break;
            default:
                this.target.handle(this.item);
                break;
        }
    }
}
