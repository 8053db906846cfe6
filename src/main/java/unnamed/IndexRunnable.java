// Named only by TabManagerBridge's tab attach/detach (kinds 20/22: BrowserActivity's bridge) that no file creates; members from those calls.
package unnamed;

/** Posted on the toolbar after a tab is attached at position; its work (kind 2) is in no file. */
public final class IndexRunnable implements Runnable {
    public final Object activity;
    public final int position;
    public final int kind;

    public IndexRunnable(Object activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
