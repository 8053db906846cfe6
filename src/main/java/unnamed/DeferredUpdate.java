/*
 * A Runnable that resolves its input and stores the result in its owner, but only while the owner
 * still holds this object as its pending value.
 */
package unnamed;

public final class DeferredUpdate implements Runnable {
    public final UpdateOwner owner;
    public final UpdateInput input;

    public DeferredUpdate(UpdateOwner owner, UpdateInput update) {
        this.owner = owner;
        this.input = update;
    }

    @Override
    public final void run() {
        UpdateOwner outer = this.owner;
        if (outer.value == this) {
            Object result = UpdateOwner.getFutureValue(input);
            // The compare-and-set lets only one completion win, and the owner is completed only
            // when this object was the value that got replaced.
            if (UpdateOwner.stateUpdater.casValue(outer, this, result)) {
                UpdateOwner.complete(outer);
            }
        }
    }
}
