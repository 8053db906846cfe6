// Named only by DeferredRunnable's default kind that no file creates (kind 27 on its popup); members from those calls.
package unnamed;

/** A runnable that runs its kind's step on a target; no file shows kind 27's step, so running it does nothing. */
public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final byte kind;

    public RunnableDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
